/*
 * Unity host activity and bridge. Unity calls its public methods by name, and they pass through to
 * BaseTools. onCreate wires everything in a set order. It registers this activity as the static
 * instance and as ConstTools' toast host, starts push with a false flag, then creates BaseTools
 * and sends the SIM type and quality tier to Unity. Unity is expected to call InitChannel next and
 * then SetAppInfo before Pay. Pause and resume go to the payment manager and then to push. The
 * statistics methods have empty bodies.
 */
package com.cp360.nsnsxqc.egame;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.miratia.tools.BaseTools;
import com.miratia.tools.ConstTools;
import com.miratia.tools.PushTools;

public class MainActivity extends UnityPlayerActivity {
	
	/**
	 * Static handle to the live activity, replaced on each onCreate.
	 */
	public static MainActivity ins = null;
	private PushTools push = null;
	private BaseTools baseTools = null;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	ins = this;
    	// This must come before any tool call, because ConstTools' toast methods run on the stored
    	// activity.
    	ConstTools.SetMainActivity(this);
    	
    	//初始化推送
    	push = new PushTools(this);
    	push.InitPush(false);

    	baseTools = new BaseTools(this);
    	// This must run before Unity calls InitChannel, since the channel switch reads the SIM
    	// type it stores.
    	baseTools.GetSimType();
    	baseTools.GetQuality();
    }
    
    public void SetLogState(String tag,String state) {
    	// Boolean.parseBoolean gives true only for "true", ignoring case. Any other string,
    	// including null, turns logging off.
    	ConstTools.isShowLog = Boolean.parseBoolean(state);
		ConstTools.strLogTag = tag;
	}
    
    /**
     * The null checks guard against Unity calling in before onCreate has built BaseTools.
     */
    public void InitChannel(String str){
    	if (baseTools != null) {
			baseTools.InitChannel(str);
		}
    }
    
    public void SetAppInfo(String appID,String appKey){
    	if (baseTools != null) {
			baseTools.SetAppInfo(appID, appKey);
		}
    }
    
    public void Pay(String payCode,String payDes){
    	if (baseTools != null) {
			baseTools.Pay(payCode, payDes);
		}
    }

    public void OnMoreGame(){
    	if (baseTools != null) {
			baseTools.OnMoreGame();
		}
    }

    public void OnExitGame(){
    	if (baseTools != null) {
			baseTools.OnExitGame();
		}
    }

    //统计接口
    
    //存储数据
    public void SaveData(){
    	
    }
    //关卡开始
    public void CountLevelStart(String levelName){
    	
    }
    //关卡结束
    public void CountLevelFinish(String levelName){
    	
    }
    //关卡失败
    public void CountLevelFail(String levelName){
    	
    }
    //充值
    public void CountPay(String rmb,String sourceID,String itemName,String num,String stage,String heroLevel){
    	
    }
    //购买
    public void CountBuy(String itemName,String num,String price,String stage){
    	
    }
    //使用道具
    public void CountUseItem(String itemName,String num,String price,String stage){
    	
    }
    
    
    
    
    @Override
    protected void onPause() {
    	super.onPause();
    	
    	if (baseTools != null) {
			baseTools.OnPuase();
		}
    	
    	
    	if (push != null) {
    		push.OnPause();
		}
    }
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	if (baseTools != null) {
			baseTools.OnResume();
		}
    	
    	
    	if (push != null) {
    		push.OnResume();
		}
    }
    
    /**
     * ForceShowMessage ignores the log switch, so this toast always appears.
     */
    public void ShowToast(String str){
    	ConstTools.ForceShowMessage(str);
    }

}
