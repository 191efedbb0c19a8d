// Stand-in for Minecraft's DataProvider.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    String method_10321();

    void run() throws IOException;
}
