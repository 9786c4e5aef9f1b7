package com.pelronix.android.util;

import android.app.Activity;
import android.media.MediaPlayer;

import com.pelronix.common.util.StringUtils;

public class AudioUtil {

    /**
     * 播放res/raw下名为sound的提示音；名称为空或不存在时不播放
     */
    public static void play(String sound) {
        if (StringUtils.isEmpty(sound)) {
            return;
        }
        Activity activity = CommonUtil.getMainActivity();
        int resId = activity.getResources().getIdentifier(sound, "raw", activity.getPackageName());
        if (resId == 0) {
            return;
        }
        // 无法播放时create返回null
        MediaPlayer player = MediaPlayer.create(activity, resId);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }
}
