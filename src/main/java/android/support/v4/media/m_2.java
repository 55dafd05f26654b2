/*
 * Serves as a single Parcelable.Creator for many parcelable types: the int type chosen at
 * construction selects which class createFromParcel rebuilds and which element type newArray
 * allocates. The two switches use the same numbering, so a creator for a given type produces
 * objects and arrays of the same class. There is no case 20, so type 20, negative values and
 * values above 23 all reach default and yield CrashDetailBean.
 */
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.w1_2;
import androidx.versionedparcelable.ParcelImpl;

import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.crashreport.common.info.PlugInBean;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import items.ParcelItem;
import values.IntParcelValue;

public final class m_2 implements Parcelable.Creator {
    /**
     * Fixed per instance and must follow the numbering of both switches; adding a type needs a
     * matching entry in each.
     */
    public final int type;

    public m_2(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Most types read themselves through a Parcel constructor. Types 1, 3, 6, 11 and 12 decode
        // their fields here, so the read order must mirror the order in which those fields were
        // written, because Parcel reads are sequential.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Reads a framework MediaDescription first and converts it with
                // MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int, then a float, as the two RatingCompat constructor arguments in
                // that order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                // A null class loader makes readParcelable use the default loader; the second
                // constructor argument is always null.
                return new MediaSessionCompat$Token(parcel.readParcelable(null), null);
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new state.ParcelRecord(parcel);
            case 10:
                return new ActivityResult(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The sender must be non-null or checkNotNull throws. The intent may be null, and
                // the two trailing ints are read in constructor order.
                Object sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(sender);
                return new IntentSenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a single int as the whole value.
                return new IntParcelValue(parcel.readInt());
            case 13:
                return new models.ParcelModel(parcel);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new androidx.navigation.k_2(parcel);
            case 15:
                return new e0_2(parcel);
            case 16:
                return new u1_2(parcel);
            case 17:
                return new w1_2(parcel);
            case 18:
                return new ParcelImpl(parcel);
            case 19:
                return new ParcelItem(parcel);
            case 21:
                return new UserInfoBean(parcel);
            case 22:
                return new PlugInBean(parcel);
            case 23:
                return new StrategyBean(parcel);
            // Reached by type 20 and by any unlisted value.
            default:
                return new CrashDetailBean(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new MediaSessionCompat$QueueItem[i];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 6:
                return new MediaSessionCompat$Token[i];
            case 7:
                return new ParcelableVolumeInfo[i];
            case 8:
                return new PlaybackStateCompat[i];
            case 9:
                return new state.ParcelRecord[i];
            case 10:
                return new ActivityResult[i];
            case 11:
                return new IntentSenderRequest[i];
            case 12:
                return new IntParcelValue[i];
            case 13:
                return new models.ParcelModel[i];
            case 14:
                return new androidx.navigation.k_2[i];
            case 15:
                return new e0_2[i];
            case 16:
                return new u1_2[i];
            case 17:
                return new w1_2[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new ParcelItem[i];
            case 21:
                return new UserInfoBean[i];
            case 22:
                return new PlugInBean[i];
            case 23:
                return new StrategyBean[i];
            default:
                return new CrashDetailBean[i];
        }
    }
}
