package progress

import android.content.Context

/**
 * What the review screens make in loadData (ProgressSegment(context)) and call nothing of:
 * written from those callers, the constructor only.
 */
class ProgressSegment(val context: Context)
