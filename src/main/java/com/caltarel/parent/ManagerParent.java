/*
 * Contract for the carrier payment managers. BaseTools holds one implementation and forwards app
 * info, payment and lifecycle calls to it.
 */
package com.caltarel.parent;

import android.content.Context;

public interface ManagerParent {

	public abstract void SetAppInfo(String appID, String appKey);
	public abstract void Pay(String mPaycode, String payDes);
	public abstract void OnPause(Context con);
	public abstract void OnResume(Context con);
	public abstract void OnExit(Context con);
	public abstract void OnMoreGame(Context con);
}
