/*
 * Makes random identifiers.
 */
package app.util;

import java.util.UUID;

public class UuidUtils {
    public static String generateId() {
        // Removing the dashes leaves 32 hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

}
