// Stands in for the host's type container: creates a class by name.
package kd.bos.dataentity;

public class TypesContainer {
    public static Object createInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
