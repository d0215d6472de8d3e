/*
 * Keeps the auto-complete history for one named component: non-empty strings are appended to a
 * RecentItemList, and the name and list can be read back or dumped as text.
 */
package ldap.tools;

import biz.elnomex.c2.common.RecentItemList;

import java.util.List;

public class AutoCompletePrefs {

    private final RecentItemList values        = new RecentItemList();

    private final String componentName;


    public AutoCompletePrefs(String componentName) {

        if (componentName != null && componentName.isEmpty() == false){
            this.componentName = componentName;
        }
        else{
            // A null and an empty name both throw NullPointerException, so every constructed
            // instance has a non-empty name.
            throw new NullPointerException("componentName must not be null/empty");
        }
    }

    public String getComponentName() {
        return componentName;
    }

    public void addValue(String in){

        // Null and empty strings are dropped silently.
        if (in != null && in.isEmpty() == false){
            values.add(in);
        }
    }

    public List getValues(){
        return values;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("Class: ");
        sb.append("AutoCompletePrefs");
        sb.append("\n");
        sb.append("Key: ");
        sb.append(componentName);
        sb.append("\n");
        sb.append("List size: ");
        sb.append(values.size());
        sb.append("\n");
        sb.append("List content: ");
        sb.append("\n");
        sb.append(values.toString());

        return sb.toString();
    }

}
