package ixnoVik;

import java.util.prefs.Preferences;

/**
 * Holds every user option as a public field. initOptions sets the defaults, and loadPreferences
 * and savePreferences move values to and from the user Preferences node. Each stored key is
 * spelled exactly like its field, so renaming either one leaves the old stored value unread.
 */
public class Options {

  // Groupe 1 : importation IPN_______________________________________

  public String urlIPN;                // URL du site IPN (privée)
  public String loginIpn;         // login pour importer depuis l'IPN

  /**
   * loadPreferences never reads this field and savePreferences never writes it, so it keeps
   * whatever value it had before, such as the empty string set by initOptions.
   */
  public String passIpn;          // mot de passe pour importer depuis l'IPN -> pas sauvé
  /**
   * This is an index into nothing; it counts months, and initOptions sets it to 0. Like passIpn,
   * it is never read from or written to Preferences.
   */
  public int periodImport;             // période d'importation en mois -> pas sauvé
  /**
   * This field is never persisted, together with treeLocales and isSolTotal. Its value lasts only
   * while the object lives.
   */
  public boolean modeFlash;            // si true : mode import flash uniquement des nouvelles entêtes
  public boolean treeLocales;          // importer libellés locales à partir des plannings

  // Groupe 2 : synchronisation agendas Google__________________________

  public String loginGoogle;           // login pour synchroniser avec Google
  public String passGoogle;            // mot de passe pour synchroniser avec Google
  public boolean isGoogleAuto;         // si true : synchronisation Google automatique
  public String calendarsEntetes;      // Google : num d'agenda dédié aux entêtes de rotations
  public String calendarsTroncons;     // Google : num d'agenda dédié aux tronçons et saisons de vol
  public String calendarsActSol;       // Google : num d'agenda dédié aux activités et réunions
  public String calendarsConges;       // Google : num d'agenda dédié aux congés
  public String calendarsRepos;        // Google : num d'agenda dédié aux repos
  public String calendarsDispersions;  // Google : num d'agenda dédié aux dispersions

  // Groupe 3 : commandes nightstop_____________________________________

  public String loginNightStop;        // login pour importer depuis NS
  public String passNightStop;         // mot de passe pour importer depuis NS
  public boolean isNightStopAuto;      // si true : synchronisation nigthstop automatique

  // Groupe 4 : options export fichiers ICS_____________________________

  public String[] timeRefItems = {
    "Heures de Paris",
    "Heures locales"
  };
  /**
   * This is a position in timeRefItems, so only 0 or 1 is meaningful. loadPreferences returns any
   * stored int without a range check.
   */
  public int idxTimeRef;                 // index heures de Paris ou locales dans export ICS (0 = Paris / 1 = locale)
  public String[] typeExportItems = {
    "Fichier iCalendar (.ics)",
    "Fichier vCalendar (.vcs)"
  };
  /**
   * This is a position in typeExportItems, where 0 means .ics and 1 means .vcs. The stored int is
   * not range checked on load.
   */
  public int idxTypeExport;              // 0 = .ICS pour Google, 1 = .VCS pour smartphones
  public boolean expRot;                 // option export des rotations
  public boolean expVol;                 // option export des vols de la rotation
  public boolean expActSol;              // option export des activités sol de la rotation
  public boolean expDispos;              // option export des congés et repos de la rotation
  public boolean expDispersions;         // option export des dispersions de la rotation
  public String[] positionRotItems = {
    "sans heure chaque jour engagé",
    "sans heure le premier jour engagé",
    "ponctuel en début de rotation",
    "sur la durée de la rotation",
    "sans heure sur la durée de la rotation"
  };
  /**
   * This is a position in positionRotItems, from 0 to 4. Adding or reordering entries in that
   * array changes what the indexes already saved in Preferences mean.
   */
  public int idxPositionRot;             // option position de l'entête dans l'agenda

  public String categRot;                // catégorie des rotations dans Google
  public String categVol;                // nom de la catégorie des vols dans Google
  public String categActSol;             // nom de la catégorie des activités sol dans Google
  public String categDispos;             // nom de la catégorie des congés et repos dans Google
  public String persoRot;                // perso1 des rotations dans Google
  public String persoVol;                // perso1 des vols dans Agenda Google
  public String persoActSol;             // perso1 des activités sol dans Agenda Google
  public String persoDispos;             // perso1 des congés et repos dans Google

  public boolean geneRot;                // alarme générique pour convocation en rotation
  public boolean peqRot;                 // alarme spécifique pour convocation en rotation pour les PEQ
  public boolean recoRot;                // alarme spécifique pour convocation en rotation pour les RECO
  public boolean payeRot;                // alarme spécifique pour convocation en rotation pour les PAYE

  public boolean geneTroncon;            // alarme générique pour convocation en vol
  public boolean peqTroncon;             // alarme spécifique pour convocation en vol pour les PEQ
  public boolean recoTroncon;            // alarme spécifique pour convocation en vol pour les RECO
  public boolean indemTroncon;           // option export indemnités des rotations
  public boolean prestaTroncon;          // option export prestations des rotations
  public boolean hotelTroncon;           // option export hotels des rotations
  public boolean payeTroncon;            // alarme spécifique pour convocation en vol pour les PAYE

  public boolean detailsSol;             // option export détails sols des rotations
  public boolean payeSol;                // alarme spécifique pour convocation en stbyrot pour les PAYE

  /**
   * This is a template with % placeholders. The default "%n | %d - %a | %t" is repeated in
   * initOptions and loadPreferences, so both must change together.
   */
  public String libelleTroncon;          // libellé du tronçon spécifique Google dans le champ "value"

  // complément pour tronçons, activités et dispositifs via champ gmail "where"
  public boolean lieuMEP;                // renseigner la ville de mise à pied du tronçon dans le champ "where"
  public boolean lieuSAB;                // renseigner la ville de saut à bord du tronçon dans le champ "where"
  public boolean lieuReco;               // renseigner la ville de reco de la rotation dans le champ "where"

  // complément pour tronçons via champ gmail "description"
  public boolean webTempsVol;            // option export temps de vol du tronçon dans le champ "description"
  public boolean webNumVol;              // option export numéro de vol du tronçon dans le champ "description"
  public boolean webTempsEscale;         // option export escale du tronçon dans le champ "description"
  public boolean webPresta;              // option export prestations du tronçon dans le champ "description"
  public boolean webTypeAvion;           // option export type avion du tronçon dans le champ "description"
  public boolean webDureeDecoucher;      // option export durée du découcher du tronçon dans le champ "description"
  public boolean webHotel;               // option export hôtel du tronçon dans le champ "description"
  public boolean webDecalage;            // option export décalage d'heure du tronçon dans le champ "description"
  public boolean webTempsVolSv;          // option export temps de vol de la saison du tronçon dans le champ "description
  public boolean webTempsAbsence;        // option export temps d'absences du tronçon dans le champ "description"
  public boolean webRpc;                 // option export info RPC du tronçon dans le champ "description"
  public boolean webReeng;               // option export info permanent du tronçon dans le champ "description"
  public int webColor;                   // couleur commentaires de rotation
  public int webFont;                    // style du commentaire de la rotation


  // Groupe 5 : gestion PDF & notices______________________________________

  public boolean isNoticesCEAuto;        // téléchargement automatique des notices individuelle d'exploitation
  public boolean isNoticesCETotal;       // téléchargement total ou partiel des notices individuelles
  public String repNoticesCE;            // répertoire de sauvegarde des notices individuelles d'exploitation
  /**
   * This is a name template. The default "%c-%n_CE" appears in both initOptions and
   * loadPreferences and must stay the same in both.
   */
  public String libelleNoticesCE;        // format du nom de la notice individuelle
  public String ceLogin;                 // login pour le site de la compagnie
  public String cePassword;              // mot de passe pour le site de la Cie

  public boolean isNoticesAFAuto;        // téléchargement automatique des notices de recomplément
  public boolean isNoticesAFTotal;       // téléchargement total ou partiel des notices de recomplément
  public String repNoticesAF;            // répertoire de sauvegarde des notices de recomplément
  /**
   * This is a name template. The default "%c-%n_AF" appears in both initOptions and
   * loadPreferences and must stay the same in both.
   */
  public String libelleNoticesAF;        // format du nom de la notice de recomplément

  public String dbBaremes_pnt;           // lien baremes calculatrice
  public String dbBaremes_pnc;           // lien barèmes calculatrice
  public String dbCotis_pnt;             // lien barèmes salaire rotation PNT
  public String dbCotis_pnc;             // lien barèmes salaire rotation PNC
  public String dbEscales;               // lien temps d'escale
  public String dbTVRef_pnt;             // lien ref temps de vol PNT
  public String dbTVRef_pnc;             // lien ref temps de vol PNC

  public String repTXT;                  // répertoire de sauvegarde des fichiers .TXT
  public String repCCW;                  // répertoire de sauvegarde des fichiers .CCW
  public String repICS_VCS;              // répertoire de sauvegarde des fichiers .ICS / .VCS
  public String repHTML;                 // répertoire de sauvegarde des fichiers .HTML
  public String repPDF;                  // répertoire de sauvegarde des fichiers .PDF
  public String repXML;                  // répertoire de sauvegarde des fichiers .XML
  public String repPNG;                  // répertoire de sauvegarde des fichiers .PNG
  public String repCE;                   // répertoire de sauvegarde des fichiers notices individuelles
  public String repAF;                   // répertoire de sauvegarde des fichiers notices de recomplément

  /**
   * This field is reset by initOptions but never loaded or saved, so each session starts from
   * whatever initOptions or the caller sets.
   */
  public boolean isSolTotal;             // téléchargement total ou avec contrôle utilisateur pour activités sol


  /**
   * Sets every field to its default. Each default should match the fallback that loadPreferences
   * uses for the same key; otherwise a fresh start and a first load with an empty node produce
   * different options. No String field is left null here. This matters because savePreferences
   * passes each String to Preferences.put.
   */
  public void initOptions() {
    passIpn = "";
    periodImport = 0;
    modeFlash = false;
    treeLocales = false;
    urlIPN = "";
    loginIpn = "";
    loginGoogle = "";
    passGoogle = "";
    isGoogleAuto = false;
    calendarsEntetes = "";
    calendarsTroncons = "";
    calendarsActSol = "";
    calendarsConges = "";
    calendarsRepos = "";
    calendarsDispersions = "";
    loginNightStop = "";
    passNightStop = "";
    isNightStopAuto = false;
    idxTimeRef = 0;
    idxTypeExport = 0;
    idxPositionRot = 0;
    expRot = true;
    expVol = true;
    expActSol = true;
    expDispos = true;
    expDispersions = true;
    categRot = "";
    categVol = "";
    categActSol = "";
    categDispos = "";
    persoRot = "";
    persoVol = "";
    persoActSol = "";
    persoDispos = "";
    geneRot = true;
    peqRot = true;
    recoRot = true;
    payeRot = true;
    geneTroncon = true;
    peqTroncon = true;
    recoTroncon = true;
    indemTroncon = true;
    prestaTroncon = true;
    hotelTroncon = true;
    payeTroncon = true;
    detailsSol = true;
    payeSol = true;
    // This value must match the fallback in loadPreferences.
    libelleTroncon = "%n | %d - %a | %t";
    lieuMEP = false;
    lieuSAB = false;
    lieuReco = false;
    webTempsVol = true;
    webNumVol = true;
    webTempsEscale = true;
    webPresta = true;
    webTypeAvion = true;
    webDureeDecoucher = true;
    webHotel = true;
    webDecalage = true;
    webTempsVolSv = true;
    webTempsAbsence = true;
    webRpc = true;
    webReeng = true;
    webColor = 0;
    webFont = 0;
    isNoticesCEAuto = false;
    isNoticesCETotal = false;
    repNoticesCE = "";
    libelleNoticesCE = "%c-%n_CE";
    ceLogin = "";
    cePassword = "";
    isNoticesAFAuto = false;
    isNoticesAFTotal = false;
    repNoticesAF = "";
    libelleNoticesAF = "%c-%n_AF";
    dbBaremes_pnt = "";
    dbBaremes_pnc = "";
    dbCotis_pnt = "";
    dbCotis_pnc = "";
    dbEscales = "";
    dbTVRef_pnt = "";
    dbTVRef_pnc = "";
    repTXT = "";
    repCCW = "";
    repICS_VCS = "";
    repHTML = "";
    repXML = "";
    repPDF = "";
    repPNG = "";
    repCE = "";
    repAF = "";
    isSolTotal = false;
  }

  /**
   * Reads every persisted option from the user node "ChopeCREW/options", using a fallback for each
   * key that is missing. With an empty node, the result equals initOptions for the persisted
   * fields. passIpn, periodImport, modeFlash, treeLocales and isSolTotal are not read, so calling
   * initOptions first is what gives those fields defined values.
   */
  public void loadPreferences() {
    // This node path must be the same one used in savePreferences, or saved values will not be
    // found.
    Preferences prefs = Preferences.userRoot().node("ChopeCREW/options");

    urlIPN = prefs.get("urlIPN", "");
    loginIpn = prefs.get("loginIpn", "");
    loginGoogle = prefs.get("loginGoogle", "");
    passGoogle = prefs.get("passGoogle", "");
    isGoogleAuto = prefs.getBoolean("isGoogleAuto", false);
    calendarsEntetes = prefs.get("calendarsEntetes", "");
    calendarsTroncons = prefs.get("calendarsTroncons", "");
    calendarsActSol = prefs.get("calendarsActSol", "");
    calendarsConges = prefs.get("calendarsConges", "");
    calendarsRepos = prefs.get("calendarsRepos", "");
    calendarsDispersions = prefs.get("calendarsDispersions", "");
    loginNightStop = prefs.get("loginNightStop", "");
    passNightStop = prefs.get("passNightStop", "");
    isNightStopAuto = prefs.getBoolean("isNightStopAuto", false);
    // getInt also falls back to 0 when the stored text is not a valid int. Values out of range for
    // the items arrays still pass through unchanged.
    idxTimeRef = prefs.getInt("idxTimeRef", 0);
    idxTypeExport = prefs.getInt("idxTypeExport", 0);
    idxPositionRot = prefs.getInt("idxPositionRot", 0);
    expRot = prefs.getBoolean("expRot", true);
    expVol = prefs.getBoolean("expVol", true);
    expActSol = prefs.getBoolean("expActSol", true);
    expDispos = prefs.getBoolean("expDispos", true);
    expDispersions = prefs.getBoolean("expDispersions", true);
    categRot = prefs.get("categRot", "");
    categVol = prefs.get("categVol", "");
    categActSol = prefs.get("categActSol", "");
    categDispos = prefs.get("categDispos", "");
    persoRot = prefs.get("persoRot", "");
    persoVol = prefs.get("persoVol", "");
    persoActSol = prefs.get("persoActSol", "");
    persoDispos = prefs.get("persoDispos", "");
    geneRot = prefs.getBoolean("geneRot", true);
    peqRot = prefs.getBoolean("peqRot", true);
    recoRot = prefs.getBoolean("recoRot", true);
    payeRot = prefs.getBoolean("payeRot", true);
    geneTroncon = prefs.getBoolean("geneTroncon", true);
    peqTroncon = prefs.getBoolean("peqTroncon", true);
    recoTroncon = prefs.getBoolean("recoTroncon", true);
    indemTroncon = prefs.getBoolean("indemTroncon", true);
    prestaTroncon = prefs.getBoolean("prestaTroncon", true);
    hotelTroncon = prefs.getBoolean("hotelTroncon", true);
    payeTroncon = prefs.getBoolean("payeTroncon", true);
    detailsSol = prefs.getBoolean("detailsSol", true);
    payeSol = prefs.getBoolean("payeSol", true);
    libelleTroncon = prefs.get("libelleTroncon", "%n | %d - %a | %t");
    lieuMEP = prefs.getBoolean("lieuMEP", false);
    lieuSAB = prefs.getBoolean("lieuSAB", false);
    lieuReco = prefs.getBoolean("lieuReco", false);
    webTempsVol = prefs.getBoolean("webTempsVol", true);
    webNumVol = prefs.getBoolean("webNumVol", true);
    webTempsEscale = prefs.getBoolean("webTempsEscale", true);
    webPresta = prefs.getBoolean("webPresta", true);
    webTypeAvion = prefs.getBoolean("webTypeAvion", true);
    webDureeDecoucher = prefs.getBoolean("webDureeDecoucher", true);
    webHotel = prefs.getBoolean("webHotel", true);
    webDecalage = prefs.getBoolean("webDecalage", true);
    webTempsVolSv = prefs.getBoolean("webTempsVolSv", true);
    webTempsAbsence = prefs.getBoolean("webTempsAbsence", true);
    webRpc = prefs.getBoolean("webRpc", true);
    webReeng = prefs.getBoolean("webReeng", true);
    webColor = prefs.getInt("webColor", 0);
    webFont = prefs.getInt("webFont", 0);
    isNoticesCEAuto = prefs.getBoolean("isNoticesCEAuto", false);
    isNoticesCETotal = prefs.getBoolean("isNoticesCETotal", false);
    repNoticesCE = prefs.get("repNoticesCE", "");
    libelleNoticesCE = prefs.get("libelleNoticesCE", "%c-%n_CE");
    ceLogin = prefs.get("ceLogin", "");
    cePassword = prefs.get("cePassword", "");
    isNoticesAFAuto = prefs.getBoolean("isNoticesAFAuto", false);
    isNoticesAFTotal = prefs.getBoolean("isNoticesAFTotal", false);
    repNoticesAF = prefs.get("repNoticesAF", "");
    libelleNoticesAF = prefs.get("libelleNoticesAF", "%c-%n_AF");
    dbBaremes_pnt = prefs.get("dbBaremes_pnt", "");
    dbBaremes_pnc = prefs.get("dbBaremes_pnc", "");
    dbCotis_pnt = prefs.get("dbCotis_pnt", "");
    dbCotis_pnc = prefs.get("dbCotis_pnc", "");
    dbEscales = prefs.get("dbEscales", "");
    dbTVRef_pnt = prefs.get("dbTVRef_pnt", "");
    dbTVRef_pnc = prefs.get("dbTVRef_pnc", "");
    repTXT = prefs.get("repTXT", "");
    repCCW = prefs.get("repCCW", "");
    repICS_VCS = prefs.get("repICS_VCS", "");
    repHTML = prefs.get("repHTML", "");
    repXML = prefs.get("repXML", "");
    repPDF = prefs.get("repPDF", "");
    repPNG = prefs.get("repPNG", "");
    repCE = prefs.get("repCE", "");
    repAF = prefs.get("repAF", "");
  }

  /**
   * Writes every persisted field under the same keys that loadPreferences reads. Preferences.put
   * throws NullPointerException on a null key or value. A null String field would therefore stop
   * the method partway, leaving the earlier keys written and the later ones not. No flush is
   * called here, so the write to the backing store happens at a time chosen by the Preferences
   * implementation.
   */
  public void savePreferences() {
    // This path must be identical to the one in loadPreferences.
    Preferences prefs = Preferences.userRoot().node("ChopeCREW/options");

    // The order of the puts does not matter to loading, because each key is read back
    // independently by name.
    prefs.put("urlIPN", urlIPN);
    prefs.put("loginIpn", loginIpn);
    prefs.put("loginGoogle", loginGoogle);
    prefs.put("passGoogle", passGoogle);
    prefs.putBoolean("isGoogleAuto", isGoogleAuto);
    prefs.put("calendarsEntetes", calendarsEntetes);
    prefs.put("calendarsTroncons", calendarsTroncons);
    prefs.put("calendarsActSol", calendarsActSol);
    prefs.put("calendarsConges", calendarsConges);
    prefs.put("calendarsRepos", calendarsRepos);
    prefs.put("calendarsDispersions", calendarsDispersions);
    prefs.put("loginNightStop", loginNightStop);
    // Credentials such as this one, passGoogle and cePassword are stored as plain Preferences
    // strings, exactly as the fields hold them.
    prefs.put("passNightStop", passNightStop);
    prefs.putBoolean("isNightStopAuto", isNightStopAuto);
    // The index is written as given, so an out-of-range value set by a caller is persisted and
    // read back unchanged.
    prefs.putInt("idxTimeRef", idxTimeRef);
    prefs.putInt("idxTypeExport", idxTypeExport);
    prefs.putInt("idxPositionRot", idxPositionRot);
    prefs.putBoolean("expRot", expRot);
    prefs.putBoolean("expVol", expVol);
    prefs.putBoolean("expActSol", expActSol);
    prefs.putBoolean("expDispos", expDispos);
    prefs.putBoolean("expDispersions", expDispersions);
    prefs.put("categRot", categRot);
    prefs.put("categVol", categVol);
    prefs.put("categActSol", categActSol);
    prefs.put("categDispos", categDispos);
    prefs.put("persoRot", persoRot);
    prefs.put("persoVol", persoVol);
    prefs.put("persoActSol", persoActSol);
    prefs.put("persoDispos", persoDispos);
    prefs.putBoolean("geneRot", geneRot);
    prefs.putBoolean("peqRot", peqRot);
    prefs.putBoolean("recoRot", recoRot);
    prefs.putBoolean("payeRot", payeRot);
    prefs.putBoolean("geneTroncon", geneTroncon);
    prefs.putBoolean("peqTroncon", peqTroncon);
    prefs.putBoolean("recoTroncon", recoTroncon);
    prefs.putBoolean("indemTroncon", indemTroncon);
    prefs.putBoolean("prestaTroncon", prestaTroncon);
    prefs.putBoolean("hotelTroncon", hotelTroncon);
    prefs.putBoolean("payeTroncon", payeTroncon);
    prefs.putBoolean("detailsSol", detailsSol);
    prefs.putBoolean("payeSol", payeSol);
    prefs.put("libelleTroncon", libelleTroncon);
    prefs.putBoolean("lieuMEP", lieuMEP);
    prefs.putBoolean("lieuSAB", lieuSAB);
    prefs.putBoolean("lieuReco", lieuReco);
    prefs.putBoolean("webTempsVol", webTempsVol);
    prefs.putBoolean("webNumVol", webNumVol);
    prefs.putBoolean("webTempsEscale", webTempsEscale);
    prefs.putBoolean("webPresta", webPresta);
    prefs.putBoolean("webTypeAvion", webTypeAvion);
    prefs.putBoolean("webDureeDecoucher", webDureeDecoucher);
    prefs.putBoolean("webHotel", webHotel);
    prefs.putBoolean("webDecalage", webDecalage);
    prefs.putBoolean("webTempsVolSv", webTempsVolSv);
    prefs.putBoolean("webTempsAbsence", webTempsAbsence);
    prefs.putBoolean("webRpc", webRpc);
    prefs.putBoolean("webReeng", webReeng);
    prefs.putInt("webColor", webColor);
    prefs.putInt("webFont", webFont);
    prefs.putBoolean("isNoticesCEAuto", isNoticesCEAuto);
    prefs.putBoolean("isNoticesCETotal", isNoticesCETotal);
    prefs.put("repNoticesCE", repNoticesCE);
    prefs.put("libelleNoticesCE", libelleNoticesCE);
    prefs.put("ceLogin",ceLogin);
    prefs.put("cePassword",cePassword);
    prefs.putBoolean("isNoticesAFAuto", isNoticesAFAuto);
    prefs.putBoolean("isNoticesAFTotal", isNoticesAFTotal);
    prefs.put("repNoticesAF", repNoticesAF);
    prefs.put("libelleNoticesAF", libelleNoticesAF);
    prefs.put("dbBaremes_pnt", dbBaremes_pnt);
    prefs.put("dbBaremes_pnc", dbBaremes_pnc);
    prefs.put("dbCotis_pnt", dbCotis_pnt);
    prefs.put("dbCotis_pnc", dbCotis_pnc);
    prefs.put("dbEscales", dbEscales);
    prefs.put("dbTVRef_pnt", dbTVRef_pnt);
    prefs.put("dbTVRef_pnc", dbTVRef_pnc);
    prefs.put("repTXT", repTXT);
    prefs.put("repCCW", repCCW);
    prefs.put("repICS_VCS", repICS_VCS);
    prefs.put("repHTML", repHTML);
    prefs.put("repXML", repXML);
    prefs.put("repPDF", repPDF);
    prefs.put("repPNG", repPNG);
    prefs.put("repCE", repCE);
    prefs.put("repAF", repAF);
  }
}
