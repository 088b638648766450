/*
 * Two static hooks that take a source context, an optional container context, a scope owner and a
 * name. recordLookup only evaluates accessor calls on the owner and the name and discards their
 * results. validateLookup has an empty body.
 */
package app.lookup

import kotlin.reflect.jvm.internal.impl.descriptors.e0_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import names.ScopeName
import tracker.ContainerContext
import tracker.SourceContext

object LookupChecks {
    @JvmStatic
    fun recordLookup(sourceContext: SourceContext, containerContext: ContainerContext?, scopeOwner: e0_2, name: ScopeName) {
        scopeOwner.e().b()
        name.asString()
    }

    @JvmStatic
    fun validateLookup(sourceContext: SourceContext, containerContext: ContainerContext?, scopeOwner: e_2, name: ScopeName) {
    }
}
