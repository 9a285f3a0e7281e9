import ixnoVik.Options;

/**
 * Does the host program's part: loads the options and prints a few; given a Google login and a
 * time-reference index on the command line, sets them and saves, so the next run reads them back.
 */
public class OptionsExample {
  /**
   * The host program's order: defaults from initOptions first, then loadPreferences on top of
   * them.
   */
  public static void main(String[] args) {
    Options options = new Options();
    options.initOptions();
    options.loadPreferences();
    System.out.println("loginGoogle = " + options.loginGoogle);
    // An idxTimeRef outside timeRefItems makes this line throw.
    System.out.println("idxTimeRef = " + options.idxTimeRef + " (" + options.timeRefItems[options.idxTimeRef] + ")");
    System.out.println("expVol = " + options.expVol);
    System.out.println("libelleTroncon = " + options.libelleTroncon);

    if (args.length == 2) {
      options.loginGoogle = args[0];
      // A non-numeric second argument throws here, before anything is saved.
      options.idxTimeRef = Integer.parseInt(args[1]);
      options.savePreferences();
      System.out.println("saved loginGoogle = " + args[0] + ", idxTimeRef = " + args[1]);
    }
  }
}
