package web;

/**
 * Type of the web article screens' helper / clientHelper field.
 */
public class AdHelper {
    // Empty: the screens declare a field of this type but never use it.
}
