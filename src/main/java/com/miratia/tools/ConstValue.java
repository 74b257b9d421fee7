/*
 * Constants shared by the bridge. They cover the result strings Unity receives, the preferences
 * file name and key, SIM carrier codes, channel numbers that Unity passes as text to InitChannel,
 * billing-point codes, error codes and a user message.
 */
package com.miratia.tools;

public class ConstValue {

	/**
	 * Sent to Unity's ShowMessage1 by every payment listener on success, and strPF on failure.
	 */
	public static String strPS = "54486792";
	public static String strPF = "80043099";
	
	/**
	 * SharedPreferences file used by ConstTools.SaveData and LoadData.
	 */
	public static final String Database_Name = "YYS_NSNS";
	public static final String Key_PayState = "PayState";//支付字段
	public static final String PayState_Empty = "empty";// 支付状态为空
	
	/**
	 * GetSIMType returns one of these four values, and BaseTools switches on them. -1 means no
	 * SIM, or one not recognised.
	 */
	public static final byte SIM_NONE = -1;
	public static final byte SIM_CMCC = 0;
	public static final byte SIM_CUCC = 1;
	public static final byte SIM_CTCC = 2;

	// 分包类型
	public static final byte Channel_CMCC_MM = 0; // official 正版 mm平台
	public static final byte Channel_CUCC_WOSTORE = 1; // official wo store平台
	public static final byte Channel_CTCC_LOVEGAME = 2; // official lovegame平台
	public static final byte Channel_360 = 3; // qihoo平台
	public static final byte Channel_UUCun = 4; // uucun平台
	public static final byte Channel_ThreeNet = 5; // 3net平台
	public static final byte Channel_WanDouJia = 6; // wandj平台
	public static final byte Channel_XiaoMi = 7; // xiaomi平台
	public static final byte Channel_YouKu = 8; // youku平台
	public static final byte Channel_OPPO = 9; // oppo平台
	public static final byte Channel_Lenovo_GameCenter = 10; // lenovo_gamecenter平台
	public static final byte Channel_Lenovo_LeShop = 11; // lenovo_leshop平台
	public static final byte Channel_Coolpad = 12; // coolpad平台
	public static final byte Channel_BaiDu_DuoKu = 13; // baidu 多酷平台
	public static final byte Channel_HuaWei = 14; // huawei平台
	public static final byte Channel_QQ = 15; // qq平台
	public static final byte Channel_BaiDu_ShouJiZhuShou = 16; // 百度 手机助手
	public static final byte Channel_BaiDu_91 = 17; // 百度 91平台
	public static final byte Channel_BaiDu_TieBa = 18; // 百度 贴吧
	public static final byte Channel_JinLi = 19; // 金立
	public static final byte Channel_DangLe = 20; // 当乐
	public static final byte Channel_PingShen = 21;
	public static final byte Channel_WoStore_PingShen = 22;
	public static final byte Channel_LoveGame_PS = 23;
	public static final byte Channel_360_PaiSheng = 24; // 360排神平台
	public static final byte Channel_YouXiJiDi_PingShen = 25;
	public static final byte Channel_AnZhi = 26; // 安智平台
	public static final byte Channel_YingYongHui = 27; // 应用汇平台
	public static final byte Channel_UC = 28; // UC平台
	public static final byte Channel_4399 = 29; // 4399平台
	public static final byte Channel_VIVO = 30; // VIVO平台
	public static final byte Channel_PPS = 31; // pps平台
	public static final byte Channel_PPTV = 32; // pptv平台
	public static final byte Channel_CP360 = 35; // 360平台
	public static final byte Channel_HTC = 33; // HTC平台
	public static final byte Channel_KuGou = 34; // 酷狗
	public static final byte Channel_TianTianGame= 36; // 天天游戏
	

	// 计费渠道类型
	public static final byte PC_None = 0; // wu
	public static final byte PC_MM = 1; // mm计费
	public static final byte PC_YXJD = 2;
	public static final byte PC_SiKai = 3; // 泗凯计费
	public static final byte PC_WoNet = 12; // 联通直接接入计费点
	public static final byte PC_WoStore = 11; // 联通wo store计费点
	public static final byte PC_LoveGame = 22; // 电信爱游戏计费点

	/**
	 * Unlike the constants above, these are not final and can be reassigned at runtime.
	 */
	public static byte PayChannel_CMCC = 1;
	public static byte PayChannel_CUCC = 11;
	public static byte PayChannel_CTCC = 22;

	// unity与android错误码
	public static final short ErrorCode_Sim_CannotPay = 5000;// sim卡不支持
	public static final short ErrorCode_No_Net = 5001;// 没网络

	// 信息
	public static final String Message_Pay_Init = "支付初始化中，请稍后再试。";

	//分割符
	public static final String Split_Type_One = "\\|";

}
