import java.awt.FileDialog;
import java.awt.Frame;
import java.io.PrintStream;
import java.nio.ByteBuffer;

import org.unicode.Normalizer;

/**
 * A simple test class for demonstrating the use of the Normalizer class.
 */
public class NormalizerTest
{
    public static void main(String[] args)
    {
	try {
	    System.err.println( "Demonstration of the Normalizer class. In the file dialog\n"+
				"choose any file whose name contains characters above 7-bit ascii.\n");

	    // first show the filename as contained in the filesystem:
		
	    FileDialog fd = new FileDialog(new Frame());
	    fd.setVisible(true);
	    String fileName = fd.getFile();
	    ByteBuffer b1 = ByteBuffer.wrap( fileName.getBytes("ISO-8859-1") );
	    
	    System.err.println( "Hexdump of the source filename translated to ISO-LATIN-1:");
	    printHexOn( System.out, b1 );
	    
	    // then show the filename in NORM.FORM 2
	    
	    Normalizer n = new Normalizer( (byte) 2, false );
	    String normName = n.normalize( fileName, new StringBuffer() ).toString();
	    ByteBuffer b2 = ByteBuffer.wrap( normName.getBytes("ISO-8859-1") );
	    
	    System.err.println( "Hexdump of the normalized filename translated to ISO-LATIN-1:");
	    printHexOn( System.out, b2 );
	    
	    // The Frame keeps the AWT event thread running, so the exit must be explicit.
	    System.exit(0);
	}
	catch( Exception e ) {
	    e.printStackTrace();
	    System.exit(1);
	}
    }
    
    ////////////////////////////////////////////////////
    //
    // Some debug stuff to have some method to dump
    // the contained bytesbuffers into readable hexdumps
    //
    ////////////////////////////////////////////////
    
    private static final byte[] hex = {
	'0', '1', '2', '3', 
	'4', '5', '6', '7', 
	'8', '9', 'a', 'b', 
	'c', 'd', 'e', 'f' };
    
    public static void printHexOn (PrintStream stream, ByteBuffer b)
    {
	int lim = b.limit();
	byte[] txt = new byte[ 74 ];
	int i, j, k, m, n;
	for (i = 4; i < 56; ++i) txt[i] = ' ';
	txt[56] = '|';
	stream.println();
	// Each pass formats up to 16 bytes into one 74-byte line: the offset in columns 0-3, hex in
	// 6-53 with an extra space before bytes 0 and 8, '|' at 56, text in 57-72, then '|'. Reading
	// advances the buffer's position.
	for (i = b.position(); i < lim;) {
	    j = 0;
	    // Only the low 16 bits of the offset are shown, so past 0xffff it wraps.
	    txt[j++] = hex[ (i >> 12) & 0x0f ];
	    txt[j++] = hex[ (i >> 8) & 0x0f ];
	    txt[j++] = hex[ (i >> 4) & 0x0f ];
	    txt[j++] = hex[ i & 0x0f ];
	    m = 57;
	    for (k = 0; k < 16 && i < lim; ++k, ++i) {
		j += ((k & 0x07) == 0)? 2 : 1;  // add space separator block of 8
		n = b.get();
		txt[j++] = hex[ (n >> 4) & 0x0f ];
		txt[j++] = hex[ n & 0x0f ];
		// Bytes are signed, so values above 0x7f are negative and print as '.'.
		txt[m++] = (byte) ((n > 31 && n < 127)? n : '.');
	    }
	    txt[m++] = '|';
	    while (j< 54) txt[j++] = ' ';
	    while (m< 74) txt[m++] = ' ';
	    stream.write (txt, 0, 74);
	    stream.println();
	}
	stream.println();
    }
}
