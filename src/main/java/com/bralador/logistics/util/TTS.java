/*
 * Declares two operations, speaking a given text and stopping speech, for implementations to
 * provide.
 */
package com.bralador.logistics.util;

/**
 * 语音播放
 */
public interface TTS {
    void playText(String text);

    void stopSpeak();
}
