/*
 * Opens the SQLite database that stores Notice rows through ORMLite and keeps one shared helper
 * per process. The schema version is 7. Any version change drops the Notice table and recreates it
 * empty, so stored notices are lost on upgrade.
 */
package app.notice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class NoticeDatabaseHelper extends OrmLiteSqliteOpenHelper{


	public static NoticeDatabaseHelper instance;

	/**
	 * Creation is checked twice around the lock. The userId of the first call names the database
	 * file, and later calls get the same helper whatever userId they pass.
	 */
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
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, Notice.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			TableUtils.dropTable(connectionSource, Notice.class, true);
			onCreate(database, connectionSource);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void close() {
		super.close();
	}
}
