/*
 * A lazily created single instance whose method looks up the file path stored in the _data column
 * for a content Uri.
 */
package scan.support.qrcode.lib.dialog;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件工具：把内容提供者的 Uri 解析成文件路径。
 */
public class FileUtils {

    private static FileUtils instance;

    public static FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * 查询 Uri 对应记录的 _data 列（文件路径），查不到时返回 null。
     */
    public String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            // No sort order is given. When several rows match, only the first is read, and a null
            // cursor or an empty result gives null.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } finally {
            // The cursor is closed on every path, including when getColumnIndexOrThrow throws
            // because the column is absent.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
