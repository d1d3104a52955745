package oracle.jsp.tags.sql;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class dbOpenTEI extends TagExtraInfo
{

  // getVariableInfo receives the TagData structure and returns
  // an array of VariableInfo to the calling class.

  public VariableInfo[] getVariableInfo(TagData data)
  {
     VariableInfo info[];

     // The VariableInfo array is generated based upon the value
     //  of the connId attribute.

     String id = data.getAttributeString("connId");

     // Without an id, no scripting variable is declared. With one, a ConnBean variable becomes
     // visible after the tag ends.
     if (id == null)
       {
       return new VariableInfo[0];
       }

     info = new VariableInfo[1];
     info[0] = new VariableInfo (id, 
                "oracle.jsp.dbutil.ConnBean", true, VariableInfo.AT_END);
    

     return info;

  }
 

 

  // isValid is the variable that is looked at when translating
  //   this document, if there returns false then the system should
  //   not proceed with the translation

  public boolean isValid(TagData data)
  {
      return true;
  }
    

}
