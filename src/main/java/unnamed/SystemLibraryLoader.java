/*
 * NativeLoader that hands loading to System.loadLibrary. It reports a null path and version 0, and
 * returns true whenever loading does not throw.
 */
package unnamed;

public class SystemLibraryLoader implements NativeLoader{


    @Override
    public String getLibraryPath(String str){
        return null;
    }

    @Override
    public int getSoSourcesVersion(){
        return 0;
    }

    @Override
    public boolean loadLibrary(String libname, int version){
        System.loadLibrary(libname);
        return true;
    }
}
