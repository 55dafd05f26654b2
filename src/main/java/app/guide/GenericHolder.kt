/*
 * Holds many unrelated helpers in one class, chosen by the kind code fixed at construction, with
 * owner and extra as untyped slots. Which type each slot holds depends on the kind and on which
 * init or setter ran last. The helpers are: a counter-hash key derivation, a locked linked queue
 * of pending posts, an ordered name-to-list registry, an overlay tip view on an activity, a
 * modular-exponent signer, a 4K-table GCM multiplier, a 32-byte key wrap with a MAC, and
 * elliptic-curve precompute callbacks. Each method only works when the slots hold the types its
 * casts expect; otherwise it throws ClassCastException.
 */
package app.guide

import android.app.Activity
import android.content.Context
import android.support.v4.media.FragmentUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import a7.WrapMac
import app.codec.base64.IntegerOverflowException
import com.nimbusds.jose.jca.JCAAware
import com.tencent.bugly.crashreport.biz.UserInfoBean
import com.tencent.bugly.proguard.ah
import com.tencent.bugly.proguard.al
import com.tencent.bugly.proguard.r_2
import com.ww.commonlibrary.R
import com.ww.minelibrary.ContactActivity
import com.ww.minelibrary.MineActivity
import ui.dialog.GuideClickListener
import hc.ScreenUtils
import i0.DeviceUtils
import ie.Curve
import ie.CurvePoint
import ie.FixedPointInfo
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import javax.crypto.spec.SecretKeySpec
import kc.HttpCallFactory
import kf.BigIntegerUtils
import me.EndoInfo
import o4.DisplayUtils
import od.WrapBlockCipher
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.CryptoServicesRegistrar
import org.bouncycastle.crypto.DSAExt
import org.bouncycastle.crypto.RawAgreement
import org.bouncycastle.crypto.Wrapper
import org.bouncycastle.crypto.modes.gcm.GCMMultiplier
import org.bouncycastle.math.ec.ECLookupTable
import org.bouncycastle.math.ec.PreCompCallback
import org.bouncycastle.math.ec.PreCompInfo
import org.bouncycastle.math.ec.endo.ECEndomorphism
import org.greenrobot.eventbus.PendingPost
import p6.CryptoOperationException
import rx.Producer
import t6.CryptoContext
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.navigation.ByteArrayUtils
import app.job.ByteUtils
import wd.AgreementPrivateKey
import wd.KeyWithIv
import wd.KeyWithRandom
import wd.KeyWithUkm
import wd.SignatureParameters
import wd.SignerKey
import wd.SignerPrivateKey
import wd.SignerPublicKey
import app.fragment.listeners.GuideClickAction
import java.lang.reflect.Array as ReflectArray

/**
 * Implements every listed interface at once, but a given instance only honours the methods whose
 * casts match the kind it was built with.
 */
class GenericHolder : JCAAware<CryptoContext>, ah, RawAgreement, Wrapper, GCMMultiplier, DSAExt, PreCompCallback, Producer {
    // selects which of the roles below this instance plays
    @JvmField
    val kind: Int
    /**
     * Role depends on kind: digest context, queue tail, guide view, MAC, random source, lookup
     * map, table of longs or base point.
     */
    @JvmField
    var owner: Any? = null
    /**
     * Role depends on kind: digest name, queue head, context, cipher, signer key, name list, last
     * GCM key or curve.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Kind 1 sets up deriveKey with SHA-256 and a context whose provider decides which getInstance
     * overload is used.
     */
    constructor() {
        kind = 1
        owner = CryptoContext(0)
        extra = "SHA-256"
    }

    constructor(activity: ContactActivity) {
        kind = 12
        owner = activity
        extra = ObservableField("+15555550123")
    }

    constructor(activity: MineActivity) {
        kind = 13
        owner = activity
        extra = ObservableField(true)
    }

    /**
     * Only the parameter order differs from the next constructor; both store the three values
     * unchanged.
     */
    constructor(extra: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.owner = owner
    }

    constructor(kind: Int, owner: Any?, extra: Any?) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
    }

    constructor(agreement: RawAgreement){
        kind = 17
        this.extra = agreement
    }

    /**
     * Kinds 10, 14 and 18 get their own slot objects; any other kind gets an empty list and map,
     * the shape listFor and findImplementations expect.
     */
    constructor(kind: Int){
        this.kind = kind
        when (this.kind) {
            10 -> {
                this.extra = HashMap<Any, Any>()
                this.owner = HashMap<Any, Any>()
            }
            14 -> {
                this.extra = HttpCallFactory()
                this.owner = HashMap<Any, Any>()
            }
            18 -> {
                this.extra = WrapBlockCipher()
                this.owner = WrapMac()
            }
            else -> {
                this.extra = ArrayList<Any?>()
                this.owner = HashMap<Any, Any>()
            }
        }
    }

    /**
     * flags is ignored and both slots stay null, so kind 18 built here needs its slots set before
     * wrap or unwrap.
     */
    constructor(kind: Int, flags: Int) {
        this.kind = kind
    }

    constructor(context: Context?) {
        kind = 4
        extra = context
    }

    /**
     * Does nothing on failure; on success, sets f of every bean in extra to the same current time
     * and passes each, with owner, to r_2.a.
     */
    override fun a(success: Boolean, response: String?) {
        if (success) {
            al.c("[UserInfo] Successfully uploaded user info.")
            val now = System.currentTimeMillis()
            for (userInfoBean in extra as List<UserInfoBean>) {
                userInfoBean.f = now
                r_2.a(owner as r_2, userInfoBean, true)
            }
        }
    }

    /**
     * Derives a 32-byte AES key by hashing a 1-based counter, the secret and the joined info
     * arrays, then appending each round's digest.
     */
    @Throws(CryptoOperationException::class)
    fun deriveKey(
        secretKeySpec: SecretKeySpec?, info1: ByteArray?, info2: ByteArray?, info3: ByteArray?,
        info4: ByteArray?, info5: ByteArray?
    ): SecretKeySpec {
        // Null info arrays are passed through to DeviceUtils.concat; a null result just leaves
        // otherInfo out of every round.
        val otherInfo = DeviceUtils.concat(info1, info2, info3, info4, info5)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val provider: Provider? = (owner as CryptoContext).provider
        val messageDigest: MessageDigest = try {
            if (provider == null) MessageDigest.getInstance(extra as String) else MessageDigest.getInstance(
                extra as String, provider
            )
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoOperationException(
                "Couldn't get message digest for KDF: " + e.message,
                e
            )
        }
        // The round count is the ceiling of 256 over the digest bits: SHA-256 gives (256+255)/256
        // = 1 round, a 160-bit digest gives (160+255)/160 = 2 rounds and 40 bytes.
        var i = 1
        while (true) {
            val digestBits = messageDigest.digestLength * 8L
            val bits = digestBits.toInt()
            if (bits.toLong() != digestBits) {
                throw IntegerOverflowException()
            }
            // The overflow guard above runs before this division, so bits is the true digest size
            // in bits.
            if (i > (bits + 256 - 1) / bits) {
                break
            }
            // digest() resets the MessageDigest, so each round hashes only its own counter, secret
            // and otherInfo.
            messageDigest.update(ScreenUtils.intToBytes(i))
            messageDigest.update(secretKeySpec!!.encoded)
            if (otherInfo != null) messageDigest.update(otherInfo)
            try {
                byteArrayOutputStream.write(messageDigest.digest())
                i++
            } catch (e: IOException) {
                throw CryptoOperationException(
                    "Couldn't write derived key: " + e.message,
                    e
                )
            }
        }
        val derived = byteArrayOutputStream.toByteArray()
        // With more than 32 bytes, only the first 32 are kept, so the 40 bytes of two 160-bit
        // rounds are cut to 32.
        return if (derived.size == 32) SecretKeySpec(
            derived,
            "AES"
        ) else SecretKeySpec(DeviceUtils.copyOfRange(0, 32, derived), "AES")
    }

    /**
     * Appends to a singly linked queue whose tail is owner and head is extra, then wakes any
     * thread blocked in take.
     */
    @Synchronized
    fun enqueue(post: PendingPost) {
        // A non-null tail means a non-null head, so the new post is linked after it and becomes
        // the tail.
        if (owner != null) {
            (owner as PendingPost).next = post
            owner = post
        } else if (extra != null) {
            // A head without a tail breaks the queue's pairing of the two slots, so enqueue
            // refuses to go on.
            throw IllegalStateException("Head present, but no tail")
        } else {
            owner = post
            extra = post
        }
        (this as Object).notifyAll()
    }

    override fun calculateAgreement(publicKey: CipherParameters?, buffer: ByteArray?, offset: Int) {
        FragmentUtils.checkIsNull(publicKey)
        FragmentUtils.checkIsNull(owner)
        throw NullPointerException()
    }

    override fun getJCAContext(): CryptoContext {
        return owner as CryptoContext
    }

    /**
     * Records name once in the ordered list in extra and lazily creates its list in the map in
     * owner, returning the same list on later calls.
     */
    @Synchronized
    fun listFor(name: String?): MutableList<Any?> {
        if (!(extra as MutableList<String?>).contains(name)) {
            (extra as MutableList<String?>).add(name)
        }
        // A name seen before reuses its list, so entries added through the returned list build up
        // across calls.
        var list = (owner as MutableMap<String?, MutableList<Any?>>)[name]
        if (list == null) {
            list = ArrayList()
            (owner as MutableMap<String?, MutableList<Any?>>)[name] = list
        }
        return list
    }

    /**
     * Walks names in the order listFor first saw them and collects each resource class once for
     * entries whose data class accepts cls and whose resource class is a subtype of cls2.
     */
    @Synchronized
    fun findImplementations(cls: Class<*>, cls2: Class<*>): ArrayList<*> {
        val arrayList = ArrayList<Any?>()
        for (next in extra as List<String>) {
            val list = (owner as Map<String, List<ProgressSegment>>)[next] ?: continue
            for (progressSegment in list) {
                // The contains check keeps a resource class found under two names from being
                // listed twice.
                if (progressSegment.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(progressSegment.resourceClass) && !arrayList.contains(
                        progressSegment.resourceClass
                    )
                ) {
                    arrayList.add(progressSegment.resourceClass)
                }
            }
        }
        return arrayList
    }

    /**
     * Removes and returns the head, or null when empty; clearing the tail when the last post
     * leaves keeps head and tail null together, as enqueue checks.
     */
    @Synchronized
    fun poll(): PendingPost? {
        val head = extra as PendingPost?
        if (extra != null) {
            extra = (extra as PendingPost).next
            if (extra == null) {
                owner = null
            }
        }
        return head
    }

    /**
     * Waits at most once for up to 1000 ms when empty, so it can still return null if nothing was
     * enqueued or another thread polled first.
     */
    @Synchronized
    @kotlin.jvm.Throws(InterruptedException::class)
    fun take(): PendingPost? {
        if (extra == null) {
            (this as Object).wait(1000)
        }
        return poll()
    }

    /**
     * extra must be the Activity and owner the tip view; clearing owner lets showGuide build a new
     * view, while any exception is only printed.
     */
    fun removeGuideView() {
        try {
            (((extra as Context?) as Activity).window.decorView as ViewGroup).removeView(
                owner as View?
            )
            owner = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the tip layout into the activity's decor view and places its container just under
     * view, aligned on the view's horizontal centre.
     */
    fun showGuide(view: View, tips: String?, action: GuideClickAction?) {
        // A tip still shown in owner blocks a second one until removeGuideView clears it.
        if (owner as View? != null) {
            Log.e("TAG", "===================>\u5f15\u5bfc\u89c6\u56fe\u4e0d\u80fd\u91cd\u590d\u521b\u5efa")
            return
        }
        val inflater = LayoutInflater.from(extra as Context?)
        var params: ViewGroup.LayoutParams? = null
        // The view is stored before the try block, so if adding it fails, owner stays set and
        // later showGuide calls return early.
        owner = inflater.inflate(R.layout.item_guide_home_tips, null, false)
        try {
            (((extra as Context?) as Activity).window.decorView as ViewGroup).removeView(owner as View?)
            val location = IntArray(2) { 0 }
            view.getLocationOnScreen(location)
            // For a view at x 100 and width 200, with 10 dp and 8 dp giving 20 and 16 px, the left
            // margin is 100 + 100 - 20 - 16 = 164.
            val left = location[0] + view.measuredWidth / 2 - DisplayUtils.dpToPx(10.0f) - DisplayUtils.dpToPx(8.0f)
            val top = location[1] + view.measuredHeight
            // The -2 values are WRAP_CONTENT in both directions.
            val wrapParams = ViewGroup.LayoutParams(-2, -2)
            (((extra as Context?) as Activity).window.decorView as ViewGroup).addView(owner as View?, wrapParams)
            val tipsContainer = (owner as View?)?.findViewById<View>(R.id.doc_base_tips)
            val tipsView = (owner as View?)?.findViewById<TextView>(R.id.tips)
            tipsView?.text = tips
            if (tipsContainer != null) {
                params = tipsContainer.layoutParams
            }
            // Needs the container's parent to be a FrameLayout; any other params type throws and
            // is only printed.
            val frameParams = params as FrameLayout.LayoutParams
            frameParams.leftMargin = left
            frameParams.topMargin = top
            tipsContainer!!.layoutParams = frameParams
            tipsContainer.setOnClickListener(GuideClickListener(action, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the signature pair (r, s) with e read from the byte-reversed message as a positive
     * number, q the order, p the modulus and g the generator.
     */
    override fun generateSignature(message: ByteArray?): Array<BigInteger> {
        val e =
            BigInteger(1, ByteArrayUtils.reverse(message))
        val params = (extra as SignerKey).parameters as SignatureParameters
        var k: BigInteger
        // Draws random values of q's bit length until one is below q, so k ends up in the range 0
        // to q - 1.
        do {
            k = BigIntegerUtils.createRandom(params.order.bitLength(), owner as SecureRandom?)
        } while (k.compareTo(params.order) >= 0)
        // r is g to the power k mod p, reduced again mod q.
        val r = params.generator.modPow(k, params.modulus).mod(params.order)
        // s = (k·e + x·r) mod q, with x the private value, so extra must be a private key set by
        // the signing init.
        return arrayOf(
            r,
            k.multiply(e)
                .add((extra as SignerPrivateKey).value.multiply(r))
                .mod(params.order)
        )
    }

    /**
     * Reports twice the size of the agreement wrapped by the kind 17 constructor.
     */
    override fun getAgreementSize(): Int {
        return (extra as RawAgreement).agreementSize * 2
    }

    override fun getOrder(): BigInteger {
        return ((extra as SignerKey).parameters as SignatureParameters).order
    }

    /**
     * Builds a 256-entry table of two-long rows for the hash subkey, and skips the rebuild when
     * the first 16 key bytes equal those stored by the last call.
     */
    override fun init(key: ByteArray) {
        // The table is only allocated on the first call; later calls overwrite its rows in place.
        if (owner as Array<LongArray>? == null) {
            val dimensions = intArrayOf(256, 2)
            owner = ReflectArray.newInstance(
                Long::class.javaPrimitiveType,
                *dimensions) as Array<LongArray>
        } else {
            val previous = extra as ByteArray
            // ORs the XOR of all 16 byte pairs, so diff is 0 only when the keys match; 0 gives (0
            // - 1) >> 31 = -1 and returns, while diff 5 gives (2 | 1) - 1 = 2, whose shift is 0.
            var diff = 0
            for (i in 0..15) {
                diff = diff or (previous[i].toInt() xor key[i].toInt())
            }
            // the same key as before: the table is already built
            if (((((diff ushr 1) or (diff and 1)) - 1) shr 31).toByte().toInt() != 0) return
        }
        // Keeps its own copy of the key, so later changes to the caller's array don't affect the
        // comparison on the next call.
        val keyCopy = ByteArray(16)
        extra = keyCopy
        for (i in 0..15) {
            keyCopy[i] = key[i]
        }
        val stored = extra as ByteArray
        val firstRow = (owner as Array<LongArray>)[1]
        var offset = 0
        // Row 1 first holds the key as two longs read with ByteUtils.getLong at offsets 0 and 8.
        for (j in 0..1) {
            firstRow[0 + j] = ByteUtils.getLong(offset, stored)
            offset += 8
        }
        val row = (owner as Array<LongArray>)[1]
        val high = row[0]
        val low = row[1]
        // Shifts the 128-bit row right by 7, and folds the 7 bits pushed out back in through
        // shifts 0, 1, 2 and 7, which are the taps of the GCM polynomial x^128 + x^7 + x^2 + x +
        // 1.
        val carry = low shl 57
        row[0] = (carry ushr 7) xor ((high ushr 7) xor carry xor (carry ushr 1) xor (carry ushr 2))
        row[1] = (high shl 57) or (low ushr 7)
        // Each even row is built from row i/2, which is already filled because i/2 < i, and the
        // odd row after it is that result XOR row 1. For example, row 6 comes from row 3, and row
        // 7 is row 6 XOR row 1.
        for (i in 2 until 256 step 2) {
            val table = owner as Array<LongArray>
            val half = table[i shr 1]
            val current = table[i]
            val x0 = half[0]
            val x1 = half[1]
            // mask is all ones when the top bit of x0 is set and zero otherwise, so the reduction
            // constant is only XORed in when needed.
            val mask = x0 shr 63
            // -0x1f00000000000000L is 0xE100000000000000 as a signed long
            val y0 = ((x0 xor (-0x1f00000000000000L and mask)) shl 1) or (x1 ushr 63)
            current[0] = y0
            // -mask is 1 or 0, so it moves the top bit of x0 into the low bit of x1.
            val y1 = (x1 shl 1) or -mask
            current[1] = y1
            val base = table[1]
            val next = table[i + 1]
            next[0] = y0 xor base[0]
            next[1] = base[1] xor y1
        }
    }

    /**
     * Multiplies the 16-byte block by the subkey in place, using one table lookup per byte,
     * starting from byte 15 and working down to byte 0.
     */
    override fun multiplyH(block: ByteArray) {
        // Needs a prior init(ByteArray); each byte is masked to 0..255 so it can index the 256
        // rows.
        val last = (owner as Array<LongArray>)[block[15].toInt() and 0xff]
        var z0 = last[0]
        var z1 = last[1]
        for (i in 14 downTo 0) {
            val entry = (owner as Array<LongArray>)[block[i].toInt() and 0xff]
            // Each step shifts the 128-bit accumulator right by 8, folds the 8 bits pushed out
            // back in with the same 0, 1, 2 and 7 taps, then XORs in the row for the next byte.
            val carry = z1 shl 56
            z1 = ((z1 ushr 8) or (z0 shl 56)) xor entry[1]
            z0 = (z0 ushr 8) xor entry[0] xor carry xor (carry ushr 1) xor (carry ushr 2) xor (carry ushr 7)
        }
        // The product overwrites the input block, so the caller's array is changed.
        ByteUtils.putLong(block, 0, z0)
        ByteUtils.putLong(block, 8, z1)
    }

    /**
     * Decrypts four 8-byte blocks, checks a MAC over the result, and returns it only on a match;
     * otherwise it throws IllegalStateException.
     */
    override fun unwrap(input: ByteArray?, inOff: Int, inLen: Int): ByteArray {
        // inLen minus the MAC size must be at least 32, since four blocks are written into the
        // decrypted array.
        val keyLength = inLen - (owner as WrapMac).macSize
        val decrypted = ByteArray(keyLength)
        (extra as WrapBlockCipher).processBlock(input, inOff, decrypted, 0)
        (extra as WrapBlockCipher).processBlock(input, inOff + 8, decrypted, 8)
        (extra as WrapBlockCipher).processBlock(input, inOff + 16, decrypted, 16)
        (extra as WrapBlockCipher).processBlock(input, inOff + 24, decrypted, 24)
        // The MAC is computed over the first keyLength decrypted bytes.
        val computedMac = ByteArray((owner as WrapMac).macSize)
        (owner as WrapMac).update(decrypted, 0, keyLength)
        (owner as WrapMac).doFinal(computedMac, 0)
        val receivedMac = ByteArray((owner as WrapMac).macSize)
        // Copies macSize bytes starting 4 bytes before the end of the input, which lines up with
        // the MAC written by wrap when macSize is 4.
        System.arraycopy(input, (inOff + inLen) - 4, receivedMac, 0, (owner as WrapMac).macSize)
        return if (ByteArrayUtils.areEqual(computedMac, receivedMac)) {
            decrypted
        } else throw IllegalStateException("mac mismatch")
    }

    /**
     * Accepts only r and s strictly between 0 and q, then compares g^z1 · y^z2 mod p mod q with r.
     */
    override fun verifySignature(
        message: ByteArray?,
        r: BigInteger?,
        s: BigInteger?
    ): Boolean {
        val e =
            BigInteger(1, ByteArrayUtils.reverse(message))
        val params = (extra as SignerKey).parameters as SignatureParameters
        val zero =
            BigInteger.valueOf(0)
        return if (zero.compareTo(r) < 0 && params.order
                .compareTo(r) > 0 && zero.compareTo(s) < 0 &&
            params.order.compareTo(s) > 0
        ) {
            val q = params.order
            // Because q is prime, e^(q-2) mod q is the inverse of e; with q 11 and e 3, that is
            // 3^9 mod 11 = 4, and 3·4 = 12 ≡ 1.
            val inverse = e.modPow(q.subtract(BigInteger("2")), q)
            val z1 = s!!.multiply(inverse).mod(q)
            // q - r stands for -r mod q, so z2 = -r/e and the check undoes the r·x term added
            // during signing.
            val z2 = q.subtract(r).multiply(inverse).mod(q)
            params.generator.modPow(z1, params.modulus)
                .multiply(
                    (extra as SignerPublicKey).value.modPow(z2, params.modulus)
                )
                .mod(params.modulus)
                .mod(q)
                .equals(r)
        } else {
            false
        }
    }

    override fun getAlgorithmName(): String {
        return "GOST28147Wrap"
    }

    /**
     * MACs the plaintext, then encrypts four 8-byte blocks and appends the MAC after the
     * ciphertext.
     */
    override fun wrap(input: ByteArray?, inOff: Int, inLen: Int): ByteArray {
        (owner as WrapMac).update(input, inOff, inLen)
        // With inLen 32 and a 4-byte MAC, the output is 36 bytes: ciphertext in 0..31 and MAC in
        // 32..35.
        val output = ByteArray(((owner as WrapMac).macSize) + inLen)
        (extra as WrapBlockCipher).processBlock(input, inOff, output, 0)
        (extra as WrapBlockCipher).processBlock(input, inOff + 8, output, 8)
        (extra as WrapBlockCipher).processBlock(input, inOff + 16, output, 16)
        (extra as WrapBlockCipher).processBlock(input, inOff + 24, output, 24)
        (owner as WrapMac).doFinal(output, inLen)
        return output
    }

    /**
     * Kind 22 builds a fixed-point comb table for the point in owner on the curve in extra; any
     * other kind caches the endomorphism image of the point.
     */
    override fun precompute(existing: PreCompInfo?): PreCompInfo? {
        when (this.kind) {
            22 -> {
                var info = existing as? FixedPointInfo
                val fieldSize = ByteUtils.fieldSize(extra as Curve)
                // A 256-bit field gives width 6 and 64 table entries; a field of 250 bits or fewer
                // gives width 5 and 32.
                val width = if (fieldSize > 250) 6 else 5
                val size = 1 shl width
                val ecLookupTable: ECLookupTable? = info?.lookupTable
                // An existing table with at least size entries is returned as is, even if it was
                // built with a larger width.
                val reusable = info != null && ecLookupTable != null && ecLookupTable.size >= size
                if (!reusable) {
                    // d is the comb spacing, the ceiling of fieldSize / width: 256 bits with width
                    // 6 gives (256 + 5) / 6 = 43.
                    val d = (fieldSize + width - 1) / width
                    val pow2Table = arrayOfNulls<CurvePoint>(width + 1)
                    pow2Table[0] = owner as CurvePoint
                    // Entry i is the base point doubled i·d times, so entry 1 is P·2^d.
                    for (i in 1 until width) {
                        pow2Table[i] = pow2Table[i - 1]!!.timesPow2(d)
                    }
                    // The extra slot keeps P minus P·2^d, stored below as the table offset.
                    pow2Table[width] = pow2Table[0]!!.subtract(pow2Table[1])
                    (extra as Curve).normalizeAll(pow2Table, 0, width + 1, null)
                    val points = arrayOfNulls<CurvePoint>(size)
                    points[0] = pow2Table[0]
                    // Fills the table so that entry i is pow2Table[0] plus pow2Table[b] for every
                    // set bit b of i; entry 3, for example, is P + P + P·2^d.
                    for (bit in width - 1 downTo 0) {
                        val pow2 = pow2Table[bit]
                        val step = 1 shl bit
                        var i = step
                        // Starting at step and moving by 2·step only visits indices with this bit
                        // set, and each one builds on an entry already filled.
                        while (i < size) {
                            points[i] = points[i - step]!!.add(pow2)
                            i += step shl 1
                        }
                    }
                    (extra as Curve).normalizeAll(points, 0, size, null)
                    // The points were normalised before the lookup table is built from them.
                    info = FixedPointInfo()
                    info.lookupTable = (extra as Curve).createLookupTable(points, size)
                    info.offset = pow2Table[width]
                    info.width = width
                }
                return info
            }
            else -> {
                // Reuses the cached info only if it holds the same endomorphism object and an
                // already mapped point.
                var info = existing as? EndoInfo
                val endomorphism = extra as ECEndomorphism?
                if (!(info != null && info.endomorphism === endomorphism && info.mappedPoint != null)) {
                    // Maps the point in owner through the endomorphism's point map; a null
                    // endomorphism throws here.
                    val mapped = endomorphism!!.pointMap.map(owner as CurvePoint?)
                    info = EndoInfo()
                    info.endomorphism = extra as ECEndomorphism?
                    info.mappedPoint = mapped
                }
                return info
            }
        }
    }

    override fun request(n: Long) {
        FragmentUtils.checkIsNull(owner)
        throw NullPointerException()
    }

    /**
     * Stores the agreement private key in owner; a parameter of any other type throws
     * ClassCastException.
     */
    override fun init(cipherParameters: CipherParameters?) {
        owner = (cipherParameters as AgreementPrivateKey?)
    }

    /**
     * Sets up kind 18 for wrapping, and every other kind for signing (true) or verifying (false).
     */
    override fun init(forEncryption: Boolean, cipherParameters: CipherParameters?) {
        when (this.kind) {
           18 -> {
                // The key may arrive wrapped with a random source, which is dropped; the cipher
                // gets the inner key, and the MAC gets that key with the UKM as its IV.
                val withUkm = (if (cipherParameters is KeyWithRandom) cipherParameters.parameters else cipherParameters) as KeyWithUkm
                (extra as WrapBlockCipher).init(forEncryption, withUkm.parameters)
                (owner as WrapMac).init(KeyWithIv(withUkm.parameters, withUkm.ukm))
           }
            else -> {
                val key: SignerKey?
                if (forEncryption) {
                    // A supplied random source is kept for generateSignature instead of the
                    // default one.
                    if (cipherParameters is KeyWithRandom) {
                        owner = cipherParameters.random
                        extra = cipherParameters.parameters as SignerPrivateKey?
                        return
                    }
                    // Without one, signing draws from CryptoServicesRegistrar's default
                    // SecureRandom.
                    owner = CryptoServicesRegistrar.getSecureRandom()
                    key = cipherParameters as SignerPrivateKey?
                } else {
                    // Verification only replaces extra, so owner keeps whatever it held before.
                    key = cipherParameters as SignerPublicKey?
                }
                extra = key
            }
        }
    }
}
