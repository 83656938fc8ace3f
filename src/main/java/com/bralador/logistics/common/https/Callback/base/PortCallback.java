/*
 * Base OkGo callback that adds auth and client headers to each request, parses the raw body into a
 * typed result, and sends it to one of three abstract exits. A subclass picks the target type
 * through the Type or Class constructor, or by declaring the generic argument itself;
 * convertResponse resolves it and hands parsing to QueryVoJsonConvert. onSuccess reads the
 * QueryMsg envelope code: success goes to onSuccess(Response, String), token codes post a
 * TokenEventBus, and any other code goes to onFail. Transport failures arrive in
 * onError(Response), which maps the exception class to a user message before calling
 * onError(String).
 */
package com.bralador.logistics.common.https.Callback.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bralador.logistics.common.enpty.eventbusBean.TokenEventBus;
import com.bralador.logistics.common.https.Callback.QueryVoJsonConvert;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.AesSecret;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.LogUtils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class PortCallback<T> extends AbsCallback<T> {
	public Context mContext;
	/**
	 * 成功回调
	 * @param webMsg
	 * @param desc
	 */
	public abstract void onSuccess(Response<T> webMsg, String desc);

	/**
	 * 错误出口
	 * @param desc
	 */
	public abstract void onError(String desc);

	/**
	 * 失败出口
	 * @param code
	 * @param desc
	 */
	public abstract void onFail(int code, String desc);

	@Override
	public void onStart(Request<T, ? extends Request> request) {
		super.onStart(request);
		// The token header is added only when the stored access token is non-empty, so calls made
		// before login go out without it.
		if (!Constant.mPreManager.getAccess_token().isEmpty())
			request.headers("token", Constant.mPreManager.getAccess_token());
		request.headers("appClient", "10");
		request.headers("appVersion", Constant.VERSION_NAME);
			// When the URL carries a parameter named ENCODEPARAM, its value is passed through
			// AesSecret.encode and added as a param named param; the plain value is only logged.
			String param = request.getUrlParam("ENCODEPARAM");
		if (param != null) {
			request.params("param", AesSecret.encode(param), new boolean[0]);
			LogUtils.d(param);
		}
	}

	public Type type;
	public Class<T> clazz;

	public PortCallback(Type type) {
		super();
		this.type = type;
	}

	public PortCallback(Class<T> clazz) {
		super();
		this.clazz = clazz;
	}

	public PortCallback(Context context) {
		super();
		this.mContext = context;
	}

	@Override
	public T convertResponse(okhttp3.Response response)
			throws IOException, JSONException {
		// Resolution order is an explicit Type, then an explicit Class; with neither, the first
		// generic argument of the direct superclass is read and cached in type, which needs a
		// parameterized subclass such as new PortCallback<QueryMsg<Foo>>(ctx){...} or the
		// ParameterizedType cast throws.
		if (type == null) {
			if (clazz == null) {
				Type genType = getClass().getGenericSuperclass();
				type = ((ParameterizedType) genType).getActualTypeArguments()[0];
			} else {
				return new QueryVoJsonConvert<T>(clazz).convertResponse(response);
			}
		}
		return new QueryVoJsonConvert<T>(type).convertResponse(response);
	}

	@Override
	public void onSuccess(Response<T> stringHttpResponse) {
		try {
			//如果是activity销毁了就不在回掉
			if (mContext instanceof Activity) {
				if (((Activity) mContext).isFinishing())
					return;
			}
			@SuppressWarnings("unchecked")
			QueryMsg<T> object = (QueryMsg<T>) stringHttpResponse.body();
			String msg1 = "";
			if (!TextUtils.isEmpty(object.desc)) {
				msg1 = object.desc;
			}
			int code = Integer.parseInt(object.code + "");
			switch (code) {
			case 1: //访问成功
				onSuccess(stringHttpResponse, msg1);
				break;
			case 10000003://访问token无效
			case 10010://访问token无效
			case 10012://token 已失效
				// All three token codes post the same TokenEventBus(10010), and none of the
				// subclass exits runs for them.
				EventBus.getDefault().post(new TokenEventBus(10010));
				break;
			default:
				this.onFail(code, msg1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Response<T> stringHttpResponse) {
		Throwable throwable = stringHttpResponse.getException();
		if (throwable != null) {
			throwable.getStackTrace();
		}
		String msg;
		if (throwable instanceof UnknownHostException
				|| throwable instanceof ConnectException) {
			msg = "网络连接失败，请连接网络！";
		} else if (throwable instanceof SocketTimeoutException) {
			msg = "网络请求超时";
		} else if (throwable instanceof HttpException) {
			msg = "服务器繁忙，请稍后重试";
		} else {
			// Any other throwable passes its own message, which may be null, straight through to
			// onError(String).
			msg = throwable.getMessage();
		}
		this.onError(msg);
	}
}
