package ads3;

import android.os.RemoteException;
import android.view.View;
import com.amazon.aps.ads.ApsAd;

/* Imports that only the library-copy members below use, not compiled with them.
import app.worker.ImageBinder;
*/

import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
/* Imports that only the library-copy members below use, not compiled with them.
import com.facebook.c;
*/
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/* Imports that only the library-copy members below use, not compiled with them.
import g6.ProgressListener;
*/

import java.util.concurrent.ConcurrentHashMap;

/* Imports that only the library-copy members below use, not compiled with them.
import j5.CountdownTickTimer;
import j5.MimeTypeUtil;
*/

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

/* Imports that only the library-copy members below use, not compiled with them.
import app.telephony.ProfileParser;
*/

/* Imports that only the library-copy members below use, not compiled with them.
import app.dispatch4.MultiCallback;
*/

/* Imports that only the library-copy members below use, not compiled with them.
import uk.InstanceSupplier;
*/

import androidx.viewbinding.ViewBinding;

/* Imports that only the library-copy members below use, not compiled with them.
import z.DecelerationDefaults;
import z.FrictionDefaults;
*/

import com.google.gson.reflect.TypeToken;

/**
 * One holder serves several interfaces: type picks the role and value holds its object. Each
 * method casts value to the class it needs, so calling one on a holder built for another role
 * throws ClassCastException.
 */
public final class MultiTypeHolder implements com.amazon.aps.ads.listeners.ApsAdListener, ViewBinding {
    public final int type;
    public final Object value;

    public MultiTypeHolder(int i2, Object obj) {
        this.type = i2;
        this.value = obj;
    }

    /* Library copy (Gson constructor lookup for a type token), not compiled: it calls members Gson keeps internal, and no app code builds this kind.
    */
    /**
     * Tries in order: enum collections, a no-arg constructor, default collection and map classes,
     * then an error for interfaces and abstract classes. Only when z2 is true does it fall back to
     * a creator built from rawType; otherwise it returns an error creator.
     */
    /* (library copy, continued)
    public InstanceSupplier createAdapter(TypeToken typeToken, boolean z2) {
        Class<?> rawType = typeToken.getRawType();
        
        List list = Collections.EMPTY_LIST;
        
        Type type = typeToken.getType();
        
        Map map = Collections.EMPTY_MAP;
        
        // Both lookups hit an empty map, so this never throws.
        if ((map.get(type) != null) || (map.get(rawType) != null)) {
            throw new ClassCastException();
        }
        
        uk.EnumInstanceSupplier enumAdapter = null;
        // EnumSet matches subclasses as well, while EnumMap must be the exact class.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            enumAdapter = new uk.EnumInstanceSupplier(0, type);
        } else if (rawType == EnumMap.class) {
            enumAdapter = new uk.EnumInstanceSupplier(1, type);
        }
        if (enumAdapter != null) {
            return enumAdapter;
        }
        
        InstanceSupplier instanceCreator = null;
        Class<?> rawType1 = typeToken.getRawType();
        uk.TypeUtils.checkAccess();
        
        // Abstract types skip this step and go on to the collection defaults.
        if (!Modifier.isAbstract(rawType1.getModifiers())) {
            
            Constructor createDefaultConstructor;
            try {
            	// A null parameter list asks for the no-argument constructor, whatever its
            	// visibility.
            	createDefaultConstructor = rawType1.getDeclaredConstructor(null);
            } catch (NoSuchMethodException noSuchMethodException) {
            	createDefaultConstructor = null;
            }
            
            if (createDefaultConstructor != null) {
            	android.support.v4.media.session.o02z accessor = xk.ReflectionHelper.reflectionAccessor;
            	String errorMessage;
            	try {
            		// A failure here is not thrown; its message is kept and handed to c instead.
            		createDefaultConstructor.setAccessible(true);
            		errorMessage = null;
                } catch (Exception exception) {
                	errorMessage = "Failed making constructor '" + xk.ReflectionHelper.constructorToString(createDefaultConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + exception.getMessage() + xk.ReflectionHelper.troubleshootingNote(exception);
                }
            	if (errorMessage != null) {
            		final String message = errorMessage;
            		instanceCreator = new c(message, 2);
            	} else {
            		Constructor<?> create = (Constructor<?>) createDefaultConstructor;
                    instanceCreator = new MultiCallback(14, create);
                }
            }
        }
        if (instanceCreator != null) {
            return instanceCreator;
        }
        
        InstanceSupplier specialCollectionCreator = null;
        Class<?> rawType2 = typeToken.getRawType();
        
        if (Collection.class.isAssignableFrom(rawType2)) {
            
            // The check runs upward: the requested type must be a supertype of the default. A
            // field declared as Collection gets ArrayList, SortedSet gets TreeSet, Deque gets
            // ArrayDeque; where several match, order decides.
            if (rawType2.isAssignableFrom(ArrayList.class)) {
                specialCollectionCreator = new r.InstanceFactory(26);
            } else if (rawType2.isAssignableFrom(LinkedHashSet.class)) {
                specialCollectionCreator = new re.ObjectFactory(26);
            } else if (rawType2.isAssignableFrom(TreeSet.class)) {
                specialCollectionCreator = new rj.ValueFactory(26);
            } else if (rawType2.isAssignableFrom(ArrayDeque.class)) {
                specialCollectionCreator = new r.InstanceFactory(27);
            }
        
        } else if (Map.class.isAssignableFrom(rawType2)) {

            // LinkedMap only when keys are String or the type has no parameters, so Map<Integer,
            // X> gets LinkedHashMap.
            if (rawType2.isAssignableFrom(uk.LinkedMap.class) && ((!(type instanceof ParameterizedType)) || ((((ParameterizedType)type).getActualTypeArguments().length != 0) && (uk.TypeUtils.getRawType(((ParameterizedType)type).getActualTypeArguments()[0]) == String.class)))) {
            	specialCollectionCreator = new re.ObjectFactory(27);
            } else if (rawType2.isAssignableFrom(LinkedHashMap.class)) {
                specialCollectionCreator = new rj.ValueFactory(24);
            } else if (rawType2.isAssignableFrom(TreeMap.class)) {
                specialCollectionCreator = new r.InstanceFactory(25);
            } else if (rawType2.isAssignableFrom(ConcurrentHashMap.class)) {
                specialCollectionCreator = new re.ObjectFactory(25);
            } else if (rawType2.isAssignableFrom(ConcurrentSkipListMap.class)) {
            	specialCollectionCreator = new rj.ValueFactory(25);
            }
        }
        
        if (specialCollectionCreator != null) {
            return specialCollectionCreator;
        }

        // Reached only when no default applies: interfaces and abstract classes get a specific
        // error instead of the generic one.
        final String instantiationError = getInstantiationError(rawType);
        if (instantiationError != null) {
            return new c(instantiationError, 1);
        }
        
        if (z2) {
            return new MultiCallback(15, rawType);
        }

        final String format = "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.";
        return new c(format, 3);
    }
    */
    /**
     * Interfaces are tested first because their modifiers also carry the abstract flag. Returns
     * null for concrete classes.
     */
    public static String getInstantiationError(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        } else {
            return null;
        }
    }
    
    /* Library copy (Play services location: remote call of a settings check), not compiled: it calls members play-services-location keeps internal, and no app code builds this kind.
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // value must be the LocationSettingsRequest; the outcome reaches the task source through
        // TaskResultCallback.
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.value;
        zzaz zzazVar = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zzazVar.zzL(locationSettingsRequest, new xg.TaskResultCallback(taskCompletionSource), null);
    }
    */

    @Override
    public View getRoot() {
        return (CenterCropMediaContentView) this.value;
    }

    /**
     * Every listener method below logs its name through AdLog.debug, then forwards the same ad to
     * the proxy's listener; value must be an ApsAdListenerProxy.
     */
    @Override
    public void onAdClicked(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onAdClicked called");
        proxy.listener.onAdClicked(ad);
    }

    @Override
    public void onAdClosed(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onAdClosed called");
        proxy.listener.onAdClosed(ad);
    }

    @Override
    public void onAdError(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onAdError called");
        proxy.listener.onAdError(ad);
    }

    @Override
    public void onAdFailedToLoad(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onAdFailedToLoad called");
        proxy.listener.onAdFailedToLoad(ad);
    }

    @Override
    public void onAdLoaded(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onAdLoaded called");
        proxy.listener.onAdLoaded(ad);
    }

    @Override
    public void onAdOpen(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onAdOpen called");
        proxy.listener.onAdOpen(ad);
    }

    @Override
    public void onImpressionFired(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onImpressionFired called");
        proxy.listener.onImpressionFired(ad);
    }

    @Override
    public void onVideoCompleted(ApsAd ad) {
        ApsAdListenerProxy proxy = (ApsAdListenerProxy) this.value;
        AdLog.debug(proxy.tag, "onVideoCompleted called");
        proxy.listener.onVideoCompleted(ad);
    }

    /* Library copy (media3 loading source error check), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    @Override
    public void maybeThrowError() {
        try {
            v5.LoadingSource t = (v5.LoadingSource) this.value;
            // The loader's own failure is checked before the stored load error.
            t.loader.throwIfFailed();
            ImageBinder imageBinder = t.loadError;
            if (imageBinder != null) {
                throw imageBinder;
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through as they are, without wrapping.
            throw sneakyThrow(throwable);
        }
    }
    */
    /* Library copy (Gson toJson through its JSON writer), not compiled: it calls members Gson keeps internal, and no app code builds this kind.
    */
    /**
     * An IOException is swallowed, so the result may be partial or empty rather than an error.
     * value must be a JsonConfig.
     */
    /* (library copy, continued)
    public String toJson(Object obj) {
    	
        StringWriter stringWriter = new StringWriter();
        
        try {
            vj.JsonConfig config = (vj.JsonConfig) this.value;
            vj.ValueWriter writer = new vj.ValueWriter(stringWriter, config.prettyPrint, config.htmlSafe, config.serializeNulls, config.strictness);
            writer.writeValue(obj);
            writer.finish();
            writer.sink.flush();
        }
        catch (IOException unused) {
        }
        
        return stringWriter.toString();
    }
    */
    /* Library copy (Glide option cache-key updater), not compiled: it calls members Glide keeps internal, and no app code builds this kind.
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even bArr.
        if (num == null) {
        	return;
            }
        
        messageDigest.update(bArr);
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // The shared 4-byte buffer is rewound and written under its lock so concurrent callers
        // don't mix bytes; without the rewind a second putInt would overflow. putInt is
        // big-endian, so 1 adds bytes 00 00 00 01.
        synchronized (byteBuffer) {
            byteBuffer.position(0);
            messageDigest.update(((ByteBuffer)this.value).putInt(num.intValue()).array());
        }
    }
    */
    
    @Override
    public String toString() {
        // Type 4 prints as an empty map, "{}", though its value is an empty list.
        switch (this.type) {
            case 4:
            {
                Map map = Collections.EMPTY_MAP;
                return map.toString();
            }
            default:
                return super.toString();
        }
    }
    
    /* Library copy (Compose fling decay built from screen density), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    */
    /**
     * Builds a fling decay holder of type 11; the coefficient scales with screen density.
     */
    /* (library copy, continued)
    public MultiTypeHolder(d3.DensityProvider densityProvider) {
        this.type = 11;
        
        float unit = FrictionDefaults.friction;
        
        lh.FlingDecay decay = new lh.FlingDecay(0);
        decay.friction = unit;
        
        // With density 2.0 the coefficient is 2 × 386.0878 × 160 × 0.84, about 103,780.
        float density = densityProvider.density();
        float unit0 = DecelerationDefaults.rate;
        // Gravity in inches per second squared times 160 pixels per inch, scaled by a 0.84 tuning factor.
        decay.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f;
        this.value = decay;
        }
    */
    
    /* Library copy (constructor of the copies' kinds: Gson empty collections, Compose points, Glide key buffer), not compiled: it calls members those libraries keeps internal, and no app code builds this kind.
    public MultiTypeHolder(int i2) {
        this.type = i2;
        // Types other than 4, 5, 8 and 10 get the 4-byte buffer used by update. Type 4 holds the
        // immutable empty list.
        switch (i2) {
            case 4:
            {
                Map map = Collections.EMPTY_MAP;
                List list = Collections.EMPTY_LIST;
                this.value = list;
                break;
            }
            case 5:
                // Type 5 collects the points added by addPoint.
                this.value = new ArrayList(32);
                break;
            case 8:
                this.value = new ConcurrentHashMap();
                break;
            case 10:
                this.value = new y5.ValueStore();
                break;
            default:
                this.value = ByteBuffer.allocate(4);
                break;
        }
        }
    */
    
    /* Library copy (Compose velocity tracker points), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    */
    /**
     * Only valid when value is an ArrayList, as built for type 5.
     */
    /* (library copy, continued)
    public void addPoint(float f, float f2) {
        ((ArrayList) this.value).add(new v1.FloatPoint(f, f2));
        }
    */
    
    /* Library copy (media3 image decoder format support), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    */
    /**
     * A missing or non-image MIME type gives a code built from zeros. Known image types give 4;
     * AVIF needs SDK 34 and HEIC or HEIF SDK 26, otherwise 1, as do other image types.
     */
    /* (library copy, continued)
    public int getImageFormatCode(CountdownTickTimer Render) {
        String appName = Render.mimeType;
        if (appName == null || !MimeTypeUtil.isImage(appName)) {
            return q09u.FormatSupport.create(0, 0, 0, 0);
            }
        String str = Render.mimeType;
        
        // The null check above keeps this string switch from throwing NullPointerException.
        switch (str) {
            
            case "image/avif":
            	if (ProfileParser.sdkInt >= 34) {
            		return q09u.FormatSupport.create(4, 0, 0, 0);
                }
            	else {
            		return q09u.FormatSupport.create(1, 0, 0, 0);
                }
            	
            case "image/heic":
            case "image/heif":
            	if (ProfileParser.sdkInt >= 26) {
            		return q09u.FormatSupport.create(4, 0, 0, 0);
                }
            	else {
            		return q09u.FormatSupport.create(1, 0, 0, 0);
                }
            	
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
            	return q09u.FormatSupport.create(4, 0, 0, 0);
                
            default:
            	return q09u.FormatSupport.create(1, 0, 0, 0);
            }
        }
    */

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes unchanged; the return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
    }
