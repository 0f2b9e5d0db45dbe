/*
 * Checks that JavaVersion.javaMajorVersion equals the running JVM's feature release from
 * Runtime.version().
 */
package app.jvm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JavaVersionTest
{
    @Test
    public void readsTheRunningJavasMajorVersion()
    {
        assertEquals(Runtime.version().feature(), JavaVersion.javaMajorVersion);
    }
}
