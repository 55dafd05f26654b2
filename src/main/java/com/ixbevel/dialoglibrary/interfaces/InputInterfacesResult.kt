package com.ixbevel.dialoglibrary.interfaces

/** Receives the texts typed into an input dialog; true closes the dialog. */
interface InputInterfacesResult {
    fun result(vararg text: String?): Boolean
}
