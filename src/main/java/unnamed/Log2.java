/*
 * Static logging facade that forwards every debug, warning and error call to one shared Logger, a
 * DefaultLogger until replaced.
 */
package unnamed;

public class Log2 {
   private static Logger logger= new DefaultLogger();
   public static void debug(String str){
      logger.debug(str);
   }

   public static void error(String str, Throwable t){
      logger.error(str, t);
   }

   /**
    * Replaces the shared logger for all later calls from every caller.
    */
   public static void setInstance(Logger logger2){
      logger=logger2;
   }

   public static void warning(String str){
      logger.warning(str);
   }

   public static void debug(String str, Throwable t){
      logger.debug(str, t);
   }

   public static void warning(String str, Throwable t){
      logger.warning(str, t);
   }

}
