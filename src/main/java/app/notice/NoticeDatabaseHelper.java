package app.notice;

import android.content.Context;

import e.i.a.a.e.b_2;

public class NoticeDatabaseHelper extends b_2{


	public static NoticeDatabaseHelper instance;

	public static NoticeDatabaseHelper getInstance(Context context, String userId){
		if(instance == null){
			synchronized (NoticeDatabaseHelper.class){
				if(instance == null){
					instance = new NoticeDatabaseHelper(context, userId);
				}
			}
		}
		return instance;
	}


	public NoticeDatabaseHelper(Context context, String userId){
		super(context, userId, null, 7);
	}


	@Override
	public void close() {
		super.close();
	}
}
