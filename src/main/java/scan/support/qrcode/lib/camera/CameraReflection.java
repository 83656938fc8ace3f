/*
 * Looks up the hardware service and its flashlight method by reflection, once, when the class
 * loads. Every lookup step turns failure into null. On systems lacking ServiceManager, the
 * IHardwareService stub, the "hardware" service or the method, the public fields simply stay null,
 * and callers must check them.
 */
package scan.support.qrcode.lib.camera;

import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 旧设备上的闪光灯开关：经反射取得系统隐藏的 IHardwareService 及其 setFlashlightEnabled 方法；
 * 新系统上没有这个服务，两个字段为 null。
 */
public final class CameraReflection {

    public static final Object hardwareService;
    public static final Method setFlashEnabledMethod;

    static {
        hardwareService = getHardwareService();
        setFlashEnabledMethod = hardwareService == null ? null
                : maybeGetMethod(hardwareService.getClass(), "setFlashlightEnabled", boolean.class);
    }

    private CameraReflection() {
    }

    private static Object getHardwareService() {
        Class<?> serviceManagerClass = maybeForName("android.os.ServiceManager");
        Class<?> stubClass = maybeForName("android.os.IHardwareService$Stub");
        if (serviceManagerClass == null || stubClass == null) {
            return null;
        }
        // If getService cannot be found, maybeGetMethod returns null, and invoke catches the
        // NullPointerException from calling a null Method, so this step still yields null.
        Object binder = invoke(maybeGetMethod(serviceManagerClass, "getService", String.class), null, "hardware");
        if (binder == null) {
            return null;
        }
        // Converts the raw binder into the service interface object, whose class later supplies
        // setFlashlightEnabled.
        return invoke(maybeGetMethod(stubClass, "asInterface", IBinder.class), null, binder);
    }

    private static Class<?> maybeForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | RuntimeException e) {
            return null;
        }
    }

    private static Method maybeGetMethod(Class<?> clazz, String name, Class<?>... argClasses) {
        try {
            return clazz.getMethod(name, argClasses);
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }

    /**
     * 调用方法，失败时返回 null。
     */
    public static Object invoke(Method method, Object instance, Object... args) {
        // instance is null for static methods. Any failure, including a null method, gives null,
        // so a null result cannot be told apart from a method that returns null.
        try {
            return method.invoke(instance, args);
        } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
            return null;
        }
    }
}
