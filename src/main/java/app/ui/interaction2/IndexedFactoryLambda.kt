/*
 * Each call returns a new IndexedState built from the stored index.
 */
package app.ui.interaction2

import kotlin.jvm.internal.Lambda

class IndexedFactoryLambda(val index:Int):Lambda<Any>(0),Function0<Any> {
    override fun invoke():Any {
        return IndexedState(index);
    }
}
