/*
 * A shared speech wrapper around Android TextToSpeech. The engine starts asynchronously, and
 * onInit sets isReady only when initialisation succeeded and Chinese is usable. Until then,
 * playText drops text without notice.
 */
package com.bralador.logistics.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 系统语音播放（Android TextToSpeech）
 */
public class SystemTTS implements TTS, TextToSpeech.OnInitListener {
    public static SystemTTS instance;
    public TextToSpeech textToSpeech;
    public boolean isReady = false;     //引擎初始化成功且支持中文

    public SystemTTS(Context context) {
        // Using the application context keeps the singleton from holding on to an activity.
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this);
    }

    public static synchronized SystemTTS getInstance(Context context) {
        if (instance == null) {
            instance = new SystemTTS(context);
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.CHINA);
            isReady = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        }
    }

    //播放文字
    @Override
    public void playText(String text) {
        if (isReady && text != null) {
            // QUEUE_ADD plays this text after anything already queued; the current time serves as
            // the utterance id.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
        }
    }

    //停止播放
    @Override
    public void stopSpeak() {
        textToSpeech.stop();
    }
}
