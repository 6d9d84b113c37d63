/*
 * Loads the native library "megjb" when the application is created.
 */
package newgame.jiaoyucaichengyu;

import android.app.Application;

/**
 * 启动时加载本地库
 */
public class CmgameApplication extends Application{

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");	
	}
}
