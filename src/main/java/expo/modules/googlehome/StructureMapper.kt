package expo.modules.googlehome

/**
 * Label for an SDK object: the enclosing class name if there is one,
 * otherwise its own simple name (unless blank or "Companion"), else "Unknown".
 */
fun factoryLabel(any: Any): String {
    val c = any.javaClass
    // A nested class reports its outer class name, so nested SDK types share one label.
    val enclosingName = c.enclosingClass?.simpleName
    if (!enclosingName.isNullOrBlank()) return enclosingName
    val simpleName = c.simpleName
    if (simpleName.isNotBlank() && simpleName != "Companion") return simpleName
    return "Unknown"
}
