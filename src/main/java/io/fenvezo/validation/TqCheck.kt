package io.fenvezo.validation

object TqCheck {
	/**
	 * The value under [name] in a Map, else the object's property of that name through its public
	 * getter; null where there is none.
	 */
	fun getValue(data: Any, name: String): Any? {
		if (data is Map<*, *>) return data[name]
		val getter = "get" + name.replaceFirstChar { it.uppercase() }
		val isGetter = name.startsWith("is")
		return data.javaClass.methods
			.firstOrNull { it.parameterCount == 0 && (it.name == getter || isGetter && it.name == name) }
			?.invoke(data)
	}
}
