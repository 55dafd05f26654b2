package app.anchor;

/**
 * Records which side of the sliding view is open. CLOSE means neither side is open.
 */
public enum SlideState {
    // 左侧展开
    LEFTOPEN,
    // 右侧展开
    RIGHTOPEN,
    //关闭状态
    CLOSE
}
