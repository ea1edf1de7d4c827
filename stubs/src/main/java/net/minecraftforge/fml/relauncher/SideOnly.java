// Stand-in for Forge 1.12.2 (stubs/, not Forge's code): marks client-only code; the stand-in is client and integrated server at once, so nothing is stripped.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
