package oracle.jsp.tags.sql;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class dbNextTEI extends TagExtraInfo
{

  // getVariableInfo receives the TagData structure and returns
  // an array of VariableInfo to the calling class. Here
  // the name, the className and scope of all the variables
  // needed is set.

  public VariableInfo[] getVariableInfo(TagData data)
  {
     // queryId is required; a tag without it fails translation with an Error. The variable is
     // NESTED, so it is visible only inside the tag body, and it is always declared.
     VariableInfo info[] = new VariableInfo[1];

     // The VariableInfo array is generated based upon the value
     //  of the queryId attribute.

     String queryId = data.getAttributeString("queryId");

     if (queryId == null)
       {
       throw new Error ("TagLibrary inconsistency");
       }

     info[0] = new VariableInfo (queryId, 
                "oracle.jdbc.driver.OracleResultSet", true, VariableInfo.NESTED);
    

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
