/*
 * Plain data holder for one row of the bottom list dialogs: the text shown, whether it is checked,
 * whether it can be picked, and an opaque tag handed back to the select listeners. New items start
 * unchecked and pickable unless a constructor sets otherwise.
 */
package ui.dialog.list;

import java.io.Serializable;

public class ListItem implements Serializable {
    public String name;
    public boolean isCheck = false;
    public boolean isCheckAble = true;
    /**
     * Serializing an item also writes this tag, so the tag must itself be serializable or
     * serialization throws.
     */
    public Object tag;

    public ListItem(String name) {
        this.name = name;
    }

    public ListItem(String name, Object tag) {
        this.name = name;
        this.tag = tag;
    }

    public ListItem(String name, boolean isCheck, Object tag) {
        this.name = name;
        this.isCheck = isCheck;
        this.tag = tag;
    }

    public ListItem(String name, boolean isCheck, boolean isCheckAble, Object tag) {
        this.name = name;
        this.isCheck = isCheck;
        this.isCheckAble = isCheckAble;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isCheckAble() {
        return isCheckAble;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
