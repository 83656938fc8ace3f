/*
 * Gives one lazily created holder of the Notice DAO, built on the shared helper with a fixed
 * database name.
 */
package app.notice;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import java.sql.SQLException;

public class NoticeManager{

	public static NoticeManager instance;
	public Dao<Notice, String> noticeDao;
	public static NoticeDatabaseHelper databaseHelper;

	public NoticeManager(Context context){
		databaseHelper = NoticeDatabaseHelper.getInstance(context,"gntwl");
		try {
			// If creating the DAO fails, the error is only printed and noticeDao stays null.
			noticeDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Notice.class);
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
