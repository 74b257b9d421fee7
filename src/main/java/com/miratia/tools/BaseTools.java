/*
 * Selects and holds the one payment manager for this build. GetSimType classifies the SIM and
 * tells Unity. InitChannel then maps the channel number sent from Unity, combined with that SIM
 * type, to a CMCC, CUCC or CTCC manager. The remaining methods forward app info, payment,
 * more-game, exit and lifecycle calls to that manager, and do nothing when none was chosen. The
 * exception is Pay, which reports an error code to Unity.
 */
package com.miratia.tools;

import android.app.Activity;

import com.cmcc.mm.ManagerCMCC_MM;
import com.valrovan.lovegame.ManagerCTCC_LoveGame;
import com.talrevio.wostore.MangerCUCC_WoStore;
import com.caltarel.parent.ManagerParent;
import com.unity3d.player.UnityPlayer;

public class BaseTools {

	private Activity act = null;
	private ManagerParent managerPay = null;
	/**
	 * Stays SIM_NONE (-1) until GetSimType runs.
	 */
	public byte bSimType = ConstValue.SIM_NONE;
	private byte bChannel = ConstValue.Channel_CMCC_MM;

	public BaseTools(Activity _act) {
		act = _act;
	}

	public void GetSimType() {
		bSimType = (byte) ConstTools.GetSIMType(act);
		// Unity receives the type as a decimal string, for example "0" for a CMCC SIM or "-1" for
		// none.
		UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "SetOperator", Byte.toString(bSimType));
	}
	
	public void GetQuality(){
		UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "SetQuality", ConstTools.GetShowQuality());
	}

	public void InitChannel(String str) {
		
		// Byte.parseByte throws NumberFormatException for text that is not a number or lies
		// outside -128..127. For example, "24" selects the 360 PaiSheng branch.
		bChannel = Byte.parseByte(str);
		switch (bChannel) {
		case ConstValue.Channel_CMCC_MM:// 咪咕
		{
			// The official MM channel only creates a manager for a CMCC SIM. With any other SIM,
			// managerPay keeps its previous value, which is null on the first call.
			if (bSimType == ConstValue.SIM_CMCC) {
				managerPay = new ManagerCMCC_MM(act);
			}
		}
			break;
		// The official Wo Store and LoveGame channels create their manager without checking the
		// SIM type.
		case ConstValue.Channel_CUCC_WOSTORE:// wo store
			managerPay = new MangerCUCC_WoStore(act);
			break;
		case ConstValue.Channel_CTCC_LOVEGAME:// 爱游戏
			managerPay = new ManagerCTCC_LoveGame(act);
			break;
		case ConstValue.Channel_360_PaiSheng: //360排神 
		{
			// Here the manager is chosen by carrier: no SIM shows a toast, the three known
			// carriers each get their own manager, and anything else is left unset.
			switch (bSimType) {
				case ConstValue.SIM_NONE:
					ConstTools.ForceShowMessage("未找到sim卡!");
					break;
				case ConstValue.SIM_CMCC:// 咪咕
					managerPay = new ManagerCMCC_MM(act);
					break;
				case ConstValue.SIM_CUCC:// wo store
					managerPay = new MangerCUCC_WoStore(act);
					break;
				case ConstValue.SIM_CTCC:// 爱游戏
					managerPay = new ManagerCTCC_LoveGame(act);
					break;
				default:
					break;
				}
		}
			break;
		case ConstValue.Channel_WanDouJia:
		case ConstValue.Channel_XiaoMi:
		case ConstValue.Channel_YouKu:
		case ConstValue.Channel_OPPO:
		case ConstValue.Channel_YingYongHui:
		case ConstValue.Channel_HTC:
		case ConstValue.Channel_Coolpad:
		case ConstValue.Channel_HuaWei:
		case ConstValue.Channel_Lenovo_GameCenter:
		case ConstValue.Channel_Lenovo_LeShop:
		case ConstValue.Channel_BaiDu_91:
		case ConstValue.Channel_BaiDu_TieBa:
		case ConstValue.Channel_BaiDu_DuoKu:
		case ConstValue.Channel_BaiDu_ShouJiZhuShou:
		case ConstValue.Channel_QQ:
		case ConstValue.Channel_JinLi:
		case ConstValue.Channel_AnZhi:
		case ConstValue.Channel_4399:
		case ConstValue.Channel_CP360:
		case ConstValue.Channel_UC:
		case ConstValue.Channel_PPS:
		case ConstValue.Channel_PPTV:
		case ConstValue.Channel_VIVO:
		case ConstValue.Channel_KuGou:
			// The same SIM-to-manager mapping as the PaiSheng branch, shared by all the
			// third-party store channels listed above.
			switch (bSimType) {
				case ConstValue.SIM_NONE:
					ConstTools.ForceShowMessage("未找到sim卡!");
					break;
				case ConstValue.SIM_CMCC:// 咪咕
					managerPay = new ManagerCMCC_MM(act);
					break;
				case ConstValue.SIM_CUCC:// wo store
					managerPay = new MangerCUCC_WoStore(act);
					break;
				case ConstValue.SIM_CTCC:// 爱游戏
					managerPay = new ManagerCTCC_LoveGame(act);
					break;
				default:
					break;
				}
		break;
		case ConstValue.Channel_DangLe: // 当乐
		case ConstValue.Channel_TianTianGame: //天天游戏
			// These two channels only support China Mobile billing, so CUCC and CTCC SIMs leave
			// managerPay unset.
			switch (bSimType) {
				case ConstValue.SIM_NONE:
					ConstTools.ForceShowMessage("未找到sim卡!");
					break;
				case ConstValue.SIM_CMCC:// 咪咕
					managerPay = new ManagerCMCC_MM(act);
					break;
				default:
					break;
				}
			
			break;
		case ConstValue.Channel_ThreeNet:
		case ConstValue.Channel_PingShen:
			switch (bSimType) {
			case ConstValue.SIM_NONE:
				ConstTools.ForceShowMessage("未找到sim卡!");
				break;
			case ConstValue.SIM_CMCC:// 咪咕
				managerPay = new ManagerCMCC_MM(act);
				break;
			case ConstValue.SIM_CUCC:// wo store
				managerPay = new MangerCUCC_WoStore(act);
				break;
			case ConstValue.SIM_CTCC:// 爱游戏
				managerPay = new ManagerCTCC_LoveGame(act);
				break;
			default:
				break;
			}
			break;

		// Channel values without a case, such as 3, 4, 22, 23 and 25, fall through to here and
		// leave managerPay unchanged.
		default:
			break;
		}
	}

	public void SetAppInfo(final String appID, final String appKey) {
		// The null check sits inside the runnable, so it sees managerPay as it is when the UI
		// thread runs the task.
		act.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (managerPay != null) {
					managerPay.SetAppInfo(appID, appKey);
				}
			}
		});
	}

	public void Pay(String payCode, String payDes) {
		// With no manager, Unity gets PayError with "5000" (ErrorCode_Sim_CannotPay) instead of a
		// payment attempt.
		if (managerPay == null) {
			UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "PayError",
					Integer.toString(ConstValue.ErrorCode_Sim_CannotPay));
		} else {
			managerPay.Pay(payCode, payDes);
		}
	}

	public void OnMoreGame() {
		if (managerPay != null) {
			managerPay.OnMoreGame(act);
		}
	}

	public void OnExitGame() {
		if (managerPay != null) {
			managerPay.OnExit(act);
		}
	}

	public void OnPuase() {
		if (managerPay != null) {
			managerPay.OnPause(act);
		}
	}

	public void OnResume() {
		if (managerPay != null) {
			managerPay.OnResume(act);
		}
	}

}
