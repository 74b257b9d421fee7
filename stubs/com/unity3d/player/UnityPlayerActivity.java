// Stand-in for Unity's player activity: a plain Activity, so that MainActivity starts without the engine.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
