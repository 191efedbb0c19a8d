// Replacement for duskywisplibrary's DuskyWispAttributes: registers the vulnerability attribute, which every living entity then has.
package net.tordevio.duskywisplibrary.attributes;

import net.minecraft.EntityAttribute;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class DuskyWispAttributes {
    public static final class_6880<EntityAttribute> VULNERABILITY = class_2378.registerReference(class_7923.ATTRIBUTE, class_2960.method_60655("duskywisplibrary", "vulnerability"), new EntityAttribute(0));
}
