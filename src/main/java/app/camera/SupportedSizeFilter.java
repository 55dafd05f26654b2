/*
 * CameraX resolution filter that keeps only the candidate sizes whose shorter side fits a cap,
 * read from the owning PopupWindowBase when filtering runs. Mode 0 uses analysisWidth and any
 * other mode uses previewWidth. The candidates keep their order, and the incoming list is logged.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionFilter;

import com.king.logx.LogX;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SupportedSizeFilter implements ResolutionFilter {
    public final int mode;
    public final PopupWindowBase owner;

    public SupportedSizeFilter(PopupWindowBase popupWindowBase, int i) {
        this.mode = i;
        this.owner = popupWindowBase;
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public final List filter(List list, int rotationDegrees) {
        int mode = this.mode;
        PopupWindowBase popupWindowBase = this.owner;
        switch (mode) {
            case 0:
                popupWindowBase.getClass();
                LogX.d("ImageAnalysis supportedSizes: " + list);
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Size size = (Size) it.next();
                    if (Math.min(size.getWidth(), size.getHeight()) <= popupWindowBase.analysisWidth) {
                        arrayList.add(size);
                    }
                }
                return arrayList;
            default:
                popupWindowBase.getClass();
                LogX.d("Preview supportedSizes: " + list);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Size size2 = (Size) it2.next();
                    if (Math.min(size2.getWidth(), size2.getHeight()) <= popupWindowBase.previewWidth) {
                        arrayList2.add(size2);
                    }
                }
                return arrayList2;
        }
    }
}
