// Example of the reflection helper library: finds a static method by class name and method name,
// calls it with the remaining command-line arguments as Strings, and prints the result, or the
// failure when the class or the method is missing.
import com.mintegral.msdk.mtgjscommon.a.a;
import java.util.Arrays;

public class ReflectionExample {
    public static void main(String[] args) throws Exception {
        // Fewer than two arguments makes copyOfRange throw before any lookup.
        String[] parameters = Arrays.copyOfRange(args, 2, args.length);
        Class<?>[] types = new Class<?>[parameters.length];
        Arrays.fill(types, String.class);
        try {
            // The null receiver means only a static method can be called.
            Object result = a.a(ReflectionExample.class.getClassLoader(), args[0])
                    .a(args[1], types)
                    .a(null, (Object[]) parameters);
            System.out.println(result);
        } catch (a.b.a_2 e) {
            System.out.println(e);
        }
    }
}
