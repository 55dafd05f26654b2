package layout

/** Lookup tables of the packed layout constraints (CommonHelper.packConstraints). */
object ConstraintTables {
    /**
     * Bit offset of minHeight for each width mode (0: 16 width bits, 1: 18, 2: 15, 3: 13): the two
     * mode bits plus the bits of minWidth.
     */
    @JvmField
    val minHeightOffsets = intArrayOf(18, 20, 17, 15)
}
