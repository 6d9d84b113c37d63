/*
 * Wraps one private SharedPreferences file named "chengyu". openSave must run first, since
 * Save_Int and Save_Float write into the shared editor it creates and closeSave commits them.
 */
package newgame.jiaoyucaichengyu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class CunChu {
	public static SharedPreferences sp;
	public static SharedPreferences.Editor edit;
	public static final String SHAPENAME = "chengyu";
	
	public static void openSave(Activity a){
		sp = a.getSharedPreferences(SHAPENAME, Context.MODE_PRIVATE);
		edit = sp.edit();
	}
	public static void closeSave(){
		edit.commit();
	}
	public static  void Save_Int(Activity a,String ID,int value){
		edit.putInt(ID, value);
	}
	/**
	 * Opens the preferences anew and returns 0 for a missing key; puts are not visible here until
	 * closeSave commits.
	 */
	public static int Read_Int(Activity a,String ID){
		SharedPreferences sp = a.getSharedPreferences(SHAPENAME, Context.MODE_PRIVATE);
		return sp.getInt(ID, 0);
	}
	public static  void Save_Float(Activity a,String ID,float value){
		edit.putFloat(ID, value);
	}
	public static float Read_Float(Activity a,String ID){
		return a.getSharedPreferences(SHAPENAME, Context.MODE_PRIVATE).getFloat(ID, 0);
	}
}
