/*
 * Callback that receives the permission names and grant results as parallel arrays.
 */
package es.telsania.mobile.android.applink.contracts;

public interface RunnableRequestPermission {
    void run(String[] permissions, int[] grantResults);
}
