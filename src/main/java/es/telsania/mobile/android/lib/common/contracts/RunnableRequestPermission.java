/*
 * Defines a callback that receives the requested permissions alongside their matching grant
 * results.
 */
package es.telsania.mobile.android.lib.common.contracts;

public interface RunnableRequestPermission {

    void run(String[] permissions, int[] grantResults);

}
