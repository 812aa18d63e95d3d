// Stand-in for JiaoZiVideoPlayer's JzvdStd (see Jzvd): the player class the layouts name.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JzvdStd extends Jzvd {
    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
