/*
 * Each test checks one behaviour: NFC composing a decomposed file name, every normalization form
 * appending to a buffer, the hex dump starting at a buffer position, and joining surrogate pairs
 * into code points.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.unicode.Normalizer;

import com.ibm.icu.impl.UCharacterPropertySkel;

/**
 * One test for each job of the project.
 */
public class NormalizerJobsTest
{
    private static String dump( ByteBuffer b )
    {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	NormalizerTest.printHexOn( new PrintStream( out, true ), b );
	// Decoding as ISO-8859-1 maps each byte of the captured dump to exactly one char.
	return out.toString( StandardCharsets.ISO_8859_1 );
    }

    @Test
    public void demonstrationComposesDecomposedName() throws Exception
    {
	String fileName = "Ba\u0308r.txt";
	// ISO-8859-1 has no U+0308, so getBytes writes '?' (0x3f) in its place.
	assertTrue( dump( ByteBuffer.wrap( fileName.getBytes( "ISO-8859-1" ) ) ).contains( "42 61 3f 72" ) );
	String normName = new Normalizer( (byte) 2, false ).normalize( fileName, new StringBuffer() ).toString();
	// Form 2 is NFC, which composes "a" plus U+0308 into U+00E4, a single byte e4 in ISO-8859-1.
	assertTrue( dump( ByteBuffer.wrap( normName.getBytes( "ISO-8859-1" ) ) ).contains( "42 e4 72" ) );
    }

    @Test
    public void normalizeAppendsEachForm()
    {
	String source = "\uFB01a\u0308";
	String[] expected = { "x:\uFB01a\u0308", "x:fia\u0308", "x:\uFB01\u00e4", "x:fi\u00e4" };
	for (byte form = 0; form < 4; ++form) {
	    StringBuffer target = new StringBuffer( "x:" );
	    assertSame( target, new Normalizer( form, false ).normalize( source, target ) );
	    assertEquals( "form " + form, expected[ form ], target.toString() );
	}
    }

    @Test
    public void printHexOnDumpsFromPosition()
    {
	ByteBuffer b = ByteBuffer.wrap( "xyzABCDEFGH\u00e4IJKLMNOPQR".getBytes( StandardCharsets.ISO_8859_1 ) );
	b.position( 3 );
	String[] lines = dump( b ).split( "\n" );
	// Position 3 skips "xyz", so the dump's offsets start at 0003, and the next line starts 16
	// bytes later at 0x13.
	assertEquals( "0003  41 42 43 44 45 46 47 48  e4 49 4a 4b 4c 4d 4e 4f  |ABCDEFGH.IJKLMNO|", lines[ 1 ] );
	assertEquals( "0013  50 51 52                                          |PQR|", lines[ 2 ].stripTrailing() );
	// The dump consumes the buffer up to its limit.
	assertFalse( b.hasRemaining() );
    }

    @Test
    public void getRawSupplementaryJoinsPair()
    {
	assertEquals( 0x10000, UCharacterPropertySkel.getRawSupplementary( '\uD800', '\uDC00' ) );
	// 0x10000 + (0xD83D-0xD800)<<10 + (0xDE00-0xDC00) = 0x10000 + 0xF400 + 0x200 = 0x1F600.
	assertEquals( 0x1F600, UCharacterPropertySkel.getRawSupplementary( '\uD83D', '\uDE00' ) );
	assertEquals( 0x10FFFF, UCharacterPropertySkel.getRawSupplementary( '\uDBFF', '\uDFFF' ) );
    }
}
