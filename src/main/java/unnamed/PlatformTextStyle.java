/*
 * Immutable pair of a span style and a paragraph style with value equality. equals, hashCode and
 * toString all cover both fields, and either field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle{

    public final ColorSource spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(ColorSource style, PlatformParagraphStyle platformParagraphStyle){
        spanStyle=style;
        paragraphStyle=platformParagraphStyle;
    }

    @Override
    public boolean equals(Object other){
        if(this==other){
            return true;
        }
        else
        if(!(other instanceof PlatformTextStyle)){
            return false;
        }
        else
        if(!Intrinsics.areEqual((Object)this.paragraphStyle,(Object)((PlatformTextStyle)other).paragraphStyle)){
            return false;
        }
        else
        if(!Intrinsics.areEqual(this.spanStyle, ((PlatformTextStyle)other).spanStyle)){
            return false;
        }
        else{
            return true;
        }
    }

    @Override
    public int hashCode(){
        // A null field counts as 0: both null gives 0, and a spanStyle with hash 5 plus a null
        // paragraphStyle gives 5*31 = 155.
        return ((this.spanStyle!=null?this.spanStyle.hashCode():0)*31+(this.paragraphStyle!=null?this.paragraphStyle.hashCode():0));
    }

    @Override
    public String toString(){
        return "PlatformTextStyle(spanStyle="+spanStyle+", paragraphSyle="+paragraphStyle+")";
    }

    public final PlatformParagraphStyle getParagraphStyle(){
        return paragraphStyle;
    }
}
