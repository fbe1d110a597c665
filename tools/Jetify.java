import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Rewrites library jars' support-library references to AndroidX, in place (what the Android Gradle
 * plugin's Jetifier does; app A's SmartRefreshLayout, app B's ARouter):
 * java -cp &lt;jetifier-processor&gt; Jetify.java a.jar b.jar ...
 */
public class Jetify {
  public static void main(String[] args) throws IOException {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
    for (String jar : args) {
      File out = new File(jar + ".jetified");
      processor.transform2(Collections.singleton(new FileMapping(new File(jar), out)), true, false);
      Files.move(out.toPath(), new File(jar).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
