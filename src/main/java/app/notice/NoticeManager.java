package app.notice;

import android.content.Context;

import e.i.a.b.g_2;
import e.i.a.b.h_2;

import java.sql.SQLException;

public class NoticeManager{

	public static NoticeManager instance;
	public g_2<Notice, String> noticeDao;
	public static NoticeDatabaseHelper databaseHelper;

	public NoticeManager(Context context){
		databaseHelper = NoticeDatabaseHelper.getInstance(context,"gntwl");
		try {
			noticeDao = h_2.a(databaseHelper.a(), Notice.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static synchronized NoticeManager getInstance(Context context) {
		if(instance == null){
			instance = new NoticeManager(context);
		}
		return instance;
	}

}
