/*
 * Holds the text of one table row as five RowLine objects, each carrying text plus editable and
 * highlighted flags; the edit watchers write into them through getLineN().setText. Each
 * constructor, setter and RowLine.setText stores "" in place of null, and getText also turns a
 * null field into "", so the message getters never return null. The short constructor leaves every
 * flag false; the long constructor sets both flags of each line.
 */
package app.table.edit;

import java.io.Serializable;

public class TableRowData implements Serializable {
    /**
     * The getters return these same RowLine objects, so a change made through any holder of the
     * row is seen by all of them.
     */
    public RowLine line1, line2, line3, line4, line5;

    /**
     * Fills only the text. Both flags of every line keep their default, false.
     */
    public TableRowData(String line1Message, String line2Message, String line3Message, String line4Message, String line5Message) {
        this.line1 = new RowLine();
        this.line2 = new RowLine();
        this.line3 = new RowLine();
        this.line4 = new RowLine();
        this.line5 = new RowLine();
        this.line1.text = line1Message != null ? line1Message : "";
        this.line2.text = line2Message != null ? line2Message : "";
        this.line3.text = line3Message != null ? line3Message : "";
        this.line4.text = line4Message != null ? line4Message : "";
        this.line5.text = line5Message != null ? line5Message : "";
    }

    // 编辑信息列表填充数据
    public TableRowData(String line1Message, boolean line1EditEnableDefault, boolean line1ShowPasteDefault,
                 String line2Message, boolean line2EditEnableDefault, boolean line2ShowPasteDefault,
                 String line3Message, boolean line3EditEnableDefault, boolean line3ShowPasteDefault,
                 String line4Message, boolean line4EditEnableDefault, boolean line4ShowPasteDefault,
                 String line5Message, boolean line5EditEnableDefault, boolean line5ShowPasteDefault) {
        this.line1 = new RowLine();
        this.line2 = new RowLine();
        this.line3 = new RowLine();
        this.line4 = new RowLine();
        this.line5 = new RowLine();
        this.line1.text = line1Message != null ? line1Message : "";
        // For each of the five lines, the first boolean of its triple is stored in highlighted and
        // the second in editable.
        this.line1.highlighted = line1EditEnableDefault;
        this.line1.editable = line1ShowPasteDefault;

        this.line2.text = line2Message != null ? line2Message : "";
        this.line2.highlighted = line2EditEnableDefault;
        this.line2.editable = line2ShowPasteDefault;

        this.line3.text = line3Message != null ? line3Message : "";
        this.line3.highlighted = line3EditEnableDefault;
        this.line3.editable = line3ShowPasteDefault;

        this.line4.text = line4Message != null ? line4Message : "";
        this.line4.highlighted = line4EditEnableDefault;
        this.line4.editable = line4ShowPasteDefault;

        this.line5.text = line5Message != null ? line5Message : "";
        this.line5.highlighted = line5EditEnableDefault;
        this.line5.editable = line5ShowPasteDefault;
    }

    public RowLine getLine1() {
        return line1;
    }

    /**
     * Passes through getText, so a text field set to null directly still reads as "".
     */
    public String getLine1Message() {
        return line1.getText();
    }

    public RowLine getLine2() {
        return line2;
    }

    public String getLine2Message() {
        return line2.getText();
    }

    public RowLine getLine3() {
        return line3;
    }

    public String getLine3Message() {
        return line3.getText();
    }

    public RowLine getLine4() {
        return line4;
    }

    public String getLine4Message() {
        return line4.getText();
    }

    public RowLine getLine5() {
        return line5;
    }

    public String getLine5Message() {
        return line5.getText();
    }

    /**
     * The setters replace only the text; the line's flags are kept.
     */
    public void setLine1(String line1) {
        this.line1.text = line1 != null ? line1 : "";
    }

    public void setLine2(String line2) {
        this.line2.text = line2 != null ? line2 : "";
    }

    public void setLine3(String line3) {
        this.line3.text = line3 != null ? line3 : "";
    }

    public void setLine4(String line4) {
        this.line4.text = line4 != null ? line4 : "";
    }

    public void setLine5(String line5) {
        this.line5.text = line5 != null ? line5 : "";
    }

    /**
     * An inner class, not static, so each RowLine holds a reference to the TableRowData that
     * created it.
     */
    public class RowLine {
        public String text;
        public boolean editable, highlighted;

        public String getText() {
            // The text field is public and can be set to null directly; the getter still returns
            // "" in that case.
            return text == null ? "" : text;
        }

        public void setText(String text) {
            this.text = text != null ? text : "";
        }
    }
}
