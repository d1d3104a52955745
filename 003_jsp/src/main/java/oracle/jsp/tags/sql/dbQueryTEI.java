package oracle.jsp.tags.sql;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class dbQueryTEI extends TagExtraInfo
{

  // getVariableInfo receives the TagData structure and returns
  // an array of VariableInfo to the calling class. Here
  // the name, the className and scope of all the variables
  // needed is set.

  public VariableInfo[] getVariableInfo(TagData data)
  {
     VariableInfo info[];

     // The VariableInfo array is generated based upon the value
     //  of the queryId attribute.

     String queryId = data.getAttributeString("queryId");

     // Without a queryId, no scripting variable is declared. With one, a result set variable
     // becomes visible after the tag ends.
     if (queryId == null)
       {
        return new VariableInfo[0];
       }

     info = new VariableInfo[1];
     info[0] = new VariableInfo (queryId, 
                "oracle.jdbc.driver.OracleResultSet", true, VariableInfo.AT_END);
    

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
