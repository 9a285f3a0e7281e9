/*
 * Tests that Options saves and loads its settings through java.util.prefs. Before each test,
 * emptyNode clears the user root. changeAll uses reflection to give every public String, int and
 * boolean field a value other than its default, and nodeWithKeys finds the node a save wrote to.
 * The tests compare saved, loaded and fresh instances field by field, and one test corrupts a
 * stored int to check that loading falls back to zero.
 */
package ixnoVik;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Preferences root is a folder under target/ (see pom.xml), so each test empties it and, after
 * a save, reaches the options node as the one branch that holds keys.
 */
class OptionsTest {

  // fields that the code does not persist
  static final Set<String> NOT_SAVED =
      Set.of("passIpn", "periodImport", "modeFlash", "treeLocales", "isSolTotal");

  @BeforeEach
  void emptyNode() throws BackingStoreException {
    Preferences root = Preferences.userRoot();
    // Each child is removed rather than the root, because the root node itself cannot be removed.
    for (String child : root.childrenNames()) {
      root.node(child).removeNode();
    }
  }

  // every String, int and boolean option, persisted or not
  static List<Field> optionFields() {
    List<Field> fields = new ArrayList<>();
    // getFields returns only public fields, including inherited ones, and arrays are skipped by
    // the type test.
    for (Field f : Options.class.getFields()) {
      if (f.getType() == String.class || f.getType() == int.class || f.getType() == boolean.class) {
        fields.add(f);
      }
    }
    return fields;
  }

  // gives every option a value other than its default
  static void changeAll(Options o) throws IllegalAccessException {
    for (Field f : optionFields()) {
      if (f.getType() == String.class) {
        // The format sequence and accented letter check that text survives a round trip unchanged,
        // for example "loginGoogle %n é".
        f.set(o, f.getName() + " %n é");
      } else if (f.getType() == int.class) {
        // Adding one always differs from the current value, so a default of 0 becomes 1.
        f.setInt(o, f.getInt(o) + 1);
      } else {
        f.setBoolean(o, !f.getBoolean(o));
      }
    }
  }

  /**
   * Searches depth-first, checking a node before its children, and returns null when no node holds
   * keys.
   */
  static Preferences nodeWithKeys(Preferences p) throws BackingStoreException {
    if (p.keys().length > 0) {
      return p;
    }
    for (String child : p.childrenNames()) {
      Preferences found = nodeWithKeys(p.node(child));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  void saveThenLoadCarriesEveryPersistedOptionUnderItsFieldName() throws Exception {
    Options saved = new Options();
    saved.initOptions();
    changeAll(saved);
    saved.savePreferences();

    Options loaded = new Options();
    loaded.loadPreferences();
    // Without initOptions or a load, fresh keeps its field initializers, which the NOT_SAVED
    // fields must still show after loading.
    Options fresh = new Options();
    List<String> keys = new ArrayList<>();
    for (Field f : optionFields()) {
      if (NOT_SAVED.contains(f.getName())) {
        assertEquals(f.get(fresh), f.get(loaded), f.getName() + " is not persisted");
      } else {
        assertEquals(f.get(saved), f.get(loaded), f.getName());
        keys.add(f.getName());
      }
    }
    Preferences node = nodeWithKeys(Preferences.userRoot());
    // An extra key or a key under another name fails this check.
    assertEquals(Set.copyOf(keys), Set.of(node.keys()));
  }

  @Test
  void initOptionsGivesWhatLoadGivesFromAnEmptyNode() throws Exception {
    Options reset = new Options();
    reset.initOptions();
    changeAll(reset);
    reset.initOptions();

    Options loaded = new Options();
    loaded.loadPreferences();
    for (Field f : optionFields()) {
      if (!NOT_SAVED.contains(f.getName())) {
        assertEquals(f.get(loaded), f.get(reset), f.getName());
      }
    }
    assertEquals("", reset.passIpn);
    assertFalse(reset.modeFlash || reset.treeLocales || reset.isSolTotal);
    assertEquals(0, reset.periodImport);
  }

  @Test
  void anUnreadableIntLoadsAsZero() throws Exception {
    Options o = new Options();
    o.initOptions();
    o.idxTimeRef = 1;
    o.savePreferences();
    nodeWithKeys(Preferences.userRoot()).put("idxTimeRef", "abc");

    o.loadPreferences();
    // Zero is expected, not the saved 1.
    assertEquals(0, o.idxTimeRef);
  }
}
