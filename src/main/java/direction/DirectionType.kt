package direction

/**
 * The four arrows of DirectionControlView, in the order of its sectors: sector i starts at
 * i * 90 degrees clockwise from the right-pointing quarter (screen y grows downwards).
 */
enum class DirectionType {
    RIGHT, DOWN, LEFT, UP
}
