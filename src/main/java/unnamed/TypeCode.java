/*
 * Wraps a code string and predefines one shared instance per known two-letter code. toString
 * returns the code, so string concatenation shows "CR" for crType. equals and hashCode are not
 * overridden, so two TypeCode objects are equal only when they are the same instance, and a fresh
 * new TypeCode("CR") does not equal crType. ChatCommands.send and the MessageHandler callbacks
 * take TypeCode values, so comparing by content must go through toString or the code field.
 */
package unnamed;

/**
 * Two-letter message type code.
 */
public final class TypeCode {

    /**
     * Each constant is built once during class initialization and shared by every user of the
     * field.
     */
    public static final TypeCode crType = new TypeCode("CR");
    public static final TypeCode voType = new TypeCode("VO");
    public static final TypeCode zoType = new TypeCode("ZO");
    public static final TypeCode prType = new TypeCode("PR");
    public static final TypeCode stType = new TypeCode("ST");
    public static final TypeCode ctType = new TypeCode("CT");
    public static final TypeCode wrType = new TypeCode("WR");
    public static final TypeCode swType = new TypeCode("SW");
    public static final TypeCode mtType = new TypeCode("MT");
    public static final TypeCode plType = new TypeCode("PL");
    public static final TypeCode nbType = new TypeCode("NB");
    public static final TypeCode fmType = new TypeCode("FM");
    public static final TypeCode acType = new TypeCode("AC");
    public static final TypeCode exType = new TypeCode("EX");
    public static final TypeCode soType = new TypeCode("SO");
    public static final TypeCode clType = new TypeCode("CL");
    public static final TypeCode coType = new TypeCode("CO");

    /**
     * Nothing in this class maps a code string back to its constant, so going from "HR" to hrType
     * means comparing against each field.
     */
    public static final TypeCode ceType = new TypeCode("CE");
    public static final TypeCode hrType = new TypeCode("HR");
    public static final TypeCode zcType = new TypeCode("ZC");
    public static final TypeCode srType = new TypeCode("SR");
    public static final TypeCode seType = new TypeCode("SE");
    public static final TypeCode zfType = new TypeCode("ZF");
    public static final TypeCode viType = new TypeCode("VI");
    public static final TypeCode wkType = new TypeCode("WK");
    public static final TypeCode zsType = new TypeCode("ZS");
    public static final TypeCode caType = new TypeCode("CA");
    public static final TypeCode zdType = new TypeCode("ZD");
    public static final TypeCode blType = new TypeCode("BL");
    public static final TypeCode mbType = new TypeCode("MB");
    public static final TypeCode rmType = new TypeCode("RM");
    public static final TypeCode ztType = new TypeCode("ZT");
    public static final TypeCode isType = new TypeCode("IS");
    public static final TypeCode sdType = new TypeCode("SD");
    public static final TypeCode opType = new TypeCode("OP");
    public static final TypeCode cmType = new TypeCode("CM");
    public static final TypeCode puType = new TypeCode("PU");
    public static final TypeCode inType = new TypeCode("IN");
    public static final TypeCode siType = new TypeCode("SI");
    public static final TypeCode zrType = new TypeCode("ZR");
    public static final TypeCode asType = new TypeCode("AS");
    public static final TypeCode ldType = new TypeCode("LD");
    public static final TypeCode jsType = new TypeCode("JS");
    public static final TypeCode zpType = new TypeCode("ZP");
    /**
     * ziPrimaryType and ziSecondaryType both carry "ZI" but are separate objects. equals between
     * them is false while their toString values match, so lookups keyed on the string cannot tell
     * them apart.
     */
    public static final TypeCode ziPrimaryType = new TypeCode("ZI");
    public static final TypeCode zhType = new TypeCode("ZH");
    public static final TypeCode ziSecondaryType = new TypeCode("ZI");
    public static final TypeCode zaType = new TypeCode("ZA");
    public static final TypeCode saType = new TypeCode("SA");
    public static final TypeCode zmType = new TypeCode("ZM");
    public static final TypeCode pdType = new TypeCode("PD");
    public static final TypeCode foType = new TypeCode("FO");
    public static final TypeCode sbType = new TypeCode("SB");
    public static final TypeCode szType = new TypeCode("SZ");
    public static final TypeCode zeType = new TypeCode("ZE");
    public static final TypeCode zbType = new TypeCode("ZB");
    public static final TypeCode alType = new TypeCode("AL");
    public static final TypeCode whType = new TypeCode("WH");

    @Override
    public final String toString() {
        // Returns the stored code directly, so it is null for an instance built with null.
        return this.code;
    }

    public String code;

    /**
     * Any string is accepted, of any length or null; the two-letter form holds only for the
     * constants above.
     */
    public TypeCode(String tType) {
        this.code = tType;
    }
}
