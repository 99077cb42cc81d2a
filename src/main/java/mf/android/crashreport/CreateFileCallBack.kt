/*
 * Reports the outcome of a file creation: true when the file was made.
 */
package mf.android.crashreport

interface CreateFileCallBack {
    fun onCreateFile(isCreated: Boolean)
}
